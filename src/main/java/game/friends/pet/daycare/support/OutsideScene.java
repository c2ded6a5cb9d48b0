/*
 * Outside play scene for id 8. It registers the same three plists as GameScene, then makes its
 * OutsideLayer Game.delegate, replacing any GameScene layer held there, and adds it.
 */
package game.friends.pet.daycare.support;

import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.layers.OutsideLayer;

public class OutsideScene extends BaseScene {

	public OutsideScene() {
		frameCache.a("background.plist");
		frameCache.a("sprites.plist");
		frameCache.a("runner.plist");
		OutsideLayer outsideLayer = new OutsideLayer();
		Game.delegate = outsideLayer;
		addChild(outsideLayer, 0);
	}

	public static OutsideScene create() {
		return new OutsideScene();
	}

	@Override
	public void onExit() {
		super.onExit();
	}
}
