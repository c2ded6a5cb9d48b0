/*
 * Sprite whose display frame is set to the ball.png frame at construction.
 */
package game.friends.pet.daycare.sprites;

import org.cocos2d.f.q;
import org.cocos2d.f.r;

public class Ball extends GameSprite {
	public Ball(){
		r frameCache = r.a();
		
		q frame ;
		
		frame = frameCache.c(String.format("ball.png"));
		this.setDisplayFrame(frame);
	}
}
