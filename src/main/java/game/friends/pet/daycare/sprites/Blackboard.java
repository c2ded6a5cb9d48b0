/*
 * Sprite showing the blackboard.png frame, anchored at its bottom-right corner, so its position
 * marks that corner.
 */
package game.friends.pet.daycare.sprites;

import org.cocos2d.f.q;
import org.cocos2d.f.r;

public class Blackboard extends GameSprite {
	
	public Blackboard(){
		q frame ;
		r frameCache = r.a();

		frame = frameCache.c(String.format("blackboard.png"));

		this.setAnchorPoint(1, 0);
		this.setDisplayFrame(frame);
	}
}
