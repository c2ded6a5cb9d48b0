/*
 * Sprite showing food.png that registers itself with CCTouchDispatcher.sharedDispatcher() through
 * addDelegate(this, 0) in its constructor; each of its four touch handlers returns true and does
 * nothing else.
 */
package game.friends.pet.daycare.sprites;

import android.view.MotionEvent;

import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.f.q;
import org.cocos2d.f.r;
import org.cocos2d.h.e;

public class Food extends GameSprite implements e{

	public Food() {
		super("food.png");
		CCTouchDispatcher.sharedDispatcher().addDelegate(this,
				 0);
		r frameCache = r.a();
		  q frame = frameCache.c(String.format("food.png"));
		this.setDisplayFrame(frame);
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
	  return true;
			  }

	@Override
	public boolean ccTouchesCancelled(MotionEvent event) {
		 return true;
			}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		 return true;
			}

	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		 return true;
			}

	

}
