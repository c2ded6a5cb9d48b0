/*
 * Scene for id 5 that holds a DogSelectLayer and registers no plists of its own.
 */
package game.friends.pet.daycare.support;

import game.friends.pet.daycare.layers.DogSelectLayer;

public class MenuScene extends BaseScene {
	public MenuScene() {
		addChild(new DogSelectLayer());
	}

	public static MenuScene create() {
		return new MenuScene();
	}
}
