/*
 * Sprite built with box.png that registers a "pain" animation of box02.png, box03.png and
 * box04.png with a 0.5 delay; Dog.ill plays it.
 */
package game.friends.pet.daycare.sprites;

import java.util.ArrayList;

import org.cocos2d.f.q;
import org.cocos2d.f.r;

public class Box extends GameSprite {
	
	public Box(){
		super("box.png");
		r frameCache = r.a();
		
	    ArrayList<q> frames;
	    frames = new ArrayList<q>();
	    for(int i=1;i<4;i++){
		      frames.add(frameCache.c(String.format("box0%d.png", i+1)));
		    }
	    this.addAnimation("pain", frames, 0.5f);
	}
}
