package game.friends.pet.daycare.sprites;

import game.friends.pet.daycare.common.Game;

import org.cocos2d.a.f.e;
import org.cocos2d.a.f.v;

public class Water extends GameSprite {

	private GameSprite wash;

	/**
	 * Child 0 is the water drop, child 1 the wash, which shows only while water() runs.
	 */
	public Water() {
		super("water.png");
		addChild(GameSprite.sprite("waterdrop.png"));
		wash = GameSprite.sprite("waterwash.png");
		wash.setVisible(false);
		addChild(wash);
	}

	/**
	 * Shows the wash for a moment, then hands the bath on to the towel through
	 * Game.delegate.ccstowel.
	 */
	public void water() {
		wash.setVisible(true);
		runAction(v.a(e.d(1.0f), org.cocos2d.a.e.a.a(Game.delegate, "ccstowel")));
	}
}
