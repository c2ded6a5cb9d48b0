/*
 * Sprite built with bed.png, shown with the bed.png frame and anchored at its bottom-left corner.
 */
package game.friends.pet.daycare.sprites;

import org.cocos2d.f.q;
import org.cocos2d.f.r;

public class Bed extends GameSprite {
	
	public Bed(){
		super("bed.png");

		q frame ;
		r frameCache = r.a();

		frame = frameCache.c(String.format("bed.png"));

		this.setAnchorPoint(0, 0);
		this.setDisplayFrame(frame);
	}
}
