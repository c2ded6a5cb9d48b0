/*
 * Main-menu scene for id 0. It registers the menu, game and runner plists, then adds
 * ChooseBackgroundLayer followed by MainMenuLayer. It releases nothing itself.
 */
package game.friends.pet.daycare.support;

import game.friends.pet.daycare.layers.ChooseBackgroundLayer;
import game.friends.pet.daycare.layers.MainMenuLayer;

public class MainScene extends BaseScene {

	public MainScene() {
		frameCache.a("menu.plist");
		frameCache.a("game.plist");
		frameCache.a("runner.plist");
		addChild(new ChooseBackgroundLayer());
		addChild(new MainMenuLayer());
	}

	public static MainScene create() {
		return new MainScene();
	}
}
