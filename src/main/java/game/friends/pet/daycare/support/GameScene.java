/*
 * Play scene for id 2. It passes three plists to frameCache before building GameLayer, then makes
 * that layer Game.delegate and adds it as a child.
 */
package game.friends.pet.daycare.support;

import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.layers.GameLayer;

public class GameScene extends BaseScene {

	private GameScene() {
		frameCache.a("sprites.plist");
		frameCache.a("runner.plist");
		frameCache.a("background.plist");
		GameLayer gameLayer = new GameLayer();
		Game.delegate = gameLayer;
		addChild(gameLayer, 0);
	}

	public static GameScene create() {
		return new GameScene();
	}

	@Override
	public void onExit() {
		super.onExit();
	}
}
