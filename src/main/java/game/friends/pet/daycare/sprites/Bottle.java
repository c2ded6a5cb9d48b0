/*
 * Sprite for a bottle that fills through a short animation. pour() attaches two milk.png helper
 * sprites, starts the "pour" animation on one of them with this and "ccsfull" as target and method
 * name, and plays sound 3. ccsfull detaches both helpers, shows the bottleful.png frame and clears
 * isInaction on Game.delegate, which must be a GameLayer or the cast throws.
 */
package game.friends.pet.daycare.sprites;

import game.friends.pet.daycare.audio.SoundManager;
import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.layers.GameLayer;

import java.util.ArrayList;

import org.cocos2d.f.q;
import org.cocos2d.f.r;

public class Bottle extends GameSprite {
	public boolean isFull;
	public q frameful;
	private GameSprite burnSprite ;
	private GameSprite bottleRote ;
	public Bottle(){
		super("bottle.png");
		this.setAnchorPoint(0, 0);
		r frameCache = r.a();
		frameful = frameCache.c(String.format("bottleful.png"));
		    ArrayList<q> frames = new ArrayList<q>();
		    bottleRote = GameSprite.sprite("milk.png");
		    bottleRote.setAnchorPoint(0, 0);
		    // Helper offsets come from the bottle's position at construction: the tilted one sits
		    // at (x-60, y+160) turned 120, and the other at (x-15, y+13).
		    bottleRote.setPosition(this.getPosition().a_3-60, this.getPosition().b+160);
		    bottleRote.setRotation(120);
		  
		    burnSprite = GameSprite.sprite("milk.png");
		    burnSprite.setAnchorPoint(0, 0);
		    burnSprite.setPosition(this.getPosition().a_3-15, this.getPosition().b+13);
		    frames.clear();
		    // i takes the values 1 and 2, so the frames are pour12.png and pour13.png.
		    for(int i=1;i<3;i++){
		      frames.add(frameCache.c(String.format("pour1%d.png", i+1)));
		      
		    }
		    burnSprite.addAnimation("pour", frames, 0.2f);
	}
	public void ccsfull(){ 
		removeChild(burnSprite, true);
		removeChild(bottleRote, true);
		 this.setDisplayFrame(frameful);
		 
		 ((GameLayer)Game.delegate).isInaction=false;
	}
	public void pour(){
		addChild(burnSprite, 1); 
		addChild(bottleRote, 1);
  burnSprite.playeAnimation("pour",this,"ccsfull" );
  SoundManager.getInstance().playSound(3);
}
}
