/*
 * Node holding one child built from background01.jpg, anchored at its top-left corner and placed
 * at (0, winSize.b), so the image hangs down from that height.
 */
package game.friends.pet.daycare.sprites;

import org.cocos2d.a.f.v;
import org.cocos2d.f.c;
import org.cocos2d.f.o;
import org.cocos2d.f.r;
import org.cocos2d.k.g;

public class Background extends o{
	private v sequence;
	public Background(){
		o background = o.sprite(r.a().c("background01.jpg"));
		background.setAnchorPoint(0, 1);
		g winSize = c.e().f();
		background.setPosition(0, winSize.b);
		this.addChild(background);
		
	}
	public static Background background()
	{
		return new Background();
	}
}
