package game.friends.pet.daycare.sprites;

import org.cocos2d.f.c;
import org.cocos2d.f.o;
import org.cocos2d.f.r;
import org.cocos2d.k.g;

public class Backgroundout extends o{
	public Backgroundout(){
		o background = o.sprite(r.a().c("background02.jpg"));
		g winSize = c.e().f();
		// Anchor (0,1) at (0, winSize.b) places the image's top-left corner at x 0, y winSize.b.
		background.setAnchorPoint(0, 1);
		background.setPosition(0, winSize.b);
		this.addChild(background);
		
	}
	/**
	 * Each call builds a new Backgroundout.
	 */
	public static Backgroundout backgroundout()
	{
		return new Backgroundout();
	}
}
