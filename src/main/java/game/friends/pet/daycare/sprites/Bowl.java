/*
 * Sprite for a food bowl, built like Bottle. pull() plays sound 4, attaches two food.png helpers
 * and starts the "pull" animation on one of them with this and "ccsfull". ccsfull detaches both,
 * shows the foodful.png frame and clears isInaction on Game.delegate, which must be a GameLayer
 * for the cast to succeed.
 */
package game.friends.pet.daycare.sprites;

import game.friends.pet.daycare.audio.SoundManager;
import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.layers.GameLayer;

import java.util.ArrayList;

import org.cocos2d.f.q;
import org.cocos2d.f.r;

public class Bowl extends GameSprite {
	public q bowlful;
	private GameSprite foodSprite ;
	private GameSprite bowlRote ;
	public Bowl(){
		super("bowl.png");
		
		this.setAnchorPoint(0, 0);
		
		r frameCache = r.a();
		
		this.bowlful = frameCache.c("foodful.png");
		    ArrayList<q> frames = new ArrayList<q>();
		    bowlRote = GameSprite.sprite("food.png");
		    bowlRote.setAnchorPoint(0, 0);

		    // The tilted helper sits at (x-40, y+160) from the bowl's position at construction and
		    // the other at (x-5, y+10).
		    bowlRote.setPosition(this.getPosition().a_3-40, this.getPosition().b+160);
		    bowlRote.setRotation(120);

		    foodSprite = GameSprite.sprite("food.png");
		    foodSprite.setAnchorPoint(0, 0);
		    foodSprite.setPosition(this.getPosition().a_3-5, this.getPosition().b+10);
		    frames.clear();
		    // i+1 is 2, then 3, giving pour22.png and pour23.png.
		    for(int i=1;i<3;i++){
		      frames.add(frameCache.c(String.format("pour2%d.png", i+1)));
		   
		      
		    }
		    foodSprite.addAnimation("pull", frames, 0.2f);
		    frames.clear();
		  
	}
	public void ccsfull(){
				removeChild(foodSprite, true);
				removeChild(bowlRote, true);
				 this.setDisplayFrame(bowlful);
				 
				 ((GameLayer)Game.delegate).isInaction=false;
	}
public void pull()
{
		SoundManager.getInstance().playSound(4);
		addChild(foodSprite, 1); 
				addChild(bowlRote, 1);
		  foodSprite.playeAnimation("pull",this,"ccsfull" );
}

}
