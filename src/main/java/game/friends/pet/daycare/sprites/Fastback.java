/*
 * Sprite anchored at its bottom-right corner showing fastback.png, with a "fly" animation of
 * fly_001.png to fly_004.png. fly() only builds a sequence, which the caller must run: it plays
 * that animation, then names ccsdown, which puts the fastback.png frame back on the sender.
 */
package game.friends.pet.daycare.sprites;

import java.util.ArrayList;

import org.cocos2d.a.e.b;
import org.cocos2d.a.f.a;
import org.cocos2d.a.f.v;
import org.cocos2d.f.o;
import org.cocos2d.f.q;
import org.cocos2d.f.r;

public class Fastback extends GameSprite {
	  private q frame;
	public Fastback(){
		 r frameCache = r.a();
		  frame = frameCache.c("fastback.png");
		  ArrayList<q> frames = new ArrayList<q>();
		  this.setAnchorPoint(1,0);
		  this.setDisplayFrame(frame);
			
			for(int i=0;i<4;i++){
			      frames.add(frameCache.c(String.format("fly_00%d.png", i+1)));
			    }
			    addAnimation("fly", frames, 0.3f);
			              frames.clear();
			 
		
	}
	 /**
	  * The sender is cast to o, so this must be reached only through the sequence fly() builds.
	  */
	 public void ccsdown(Object sender)
		{
		 ((o) sender).setDisplayFrame(frame);
			
		}
	public v fly()
	{
		return v.a(a.a(animationByName("fly")),b.b(this, "ccsdown"));
	}
}
