/*
 * Base scene whose constructor stores r.a() in frameCache, which subclasses pass plist names to.
 */
package game.friends.pet.daycare.support;

import org.cocos2d.d.d;
import org.cocos2d.f.r;

public class BaseScene extends d {

	protected r frameCache;

	public BaseScene() {
		frameCache = r.a();

	}
}
