/*
 * On touch(), attaches a second hand.png sprite at z 6, placed 75 below the parent's position at
 * construction, and runs hanmd, hanmd.k(), hanmd, hanmd.k() on it, then ccstouch. ccstouch removes
 * that child and clears isInaction or isInaction2 to match the delegate's layer type.
 */
package game.friends.pet.daycare.sprites;

import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.layers.GameLayer;
import game.friends.pet.daycare.layers.OutsideLayer;

import org.cocos2d.a.e.a;
import org.cocos2d.a.f.l;
import org.cocos2d.a.f.v;
import org.cocos2d.k.e;

public class Hand extends GameSprite {

	private GameSprite handSprite ;
	public Hand(){
super("hand.png");
		
		    handSprite = GameSprite.sprite("hand.png");
		    handSprite.setPosition(this.getPosition().a_3, this.getPosition().b-75);
	}
	public void ccstouch(){
				removeChild(handSprite, true);
				 
				 if (Game.delegate instanceof GameLayer)
					 ((GameLayer)Game.delegate).isInaction=false;
				 if (Game.delegate instanceof OutsideLayer)
					 ((OutsideLayer)Game.delegate).isInaction2 = false;
	}
public void touch()
{
	  addChild(handSprite, 6);
	  l hanmd= l.a(0.5f, e.c(60,0));
	  v hanmdAnim = v.a(hanmd,hanmd.k(), hanmd,hanmd.k(), a.a(this, "ccstouch"));
	  handSprite.runAction(hanmdAnim);
}

}
