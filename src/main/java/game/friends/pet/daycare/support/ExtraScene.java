/*
 * Scene holding only a PauseLayer, built by SceneManager.changeScene(9) through create(). Its
 * onExit just defers to the base.
 */
package game.friends.pet.daycare.support;

import game.friends.pet.daycare.layers.PauseLayer;

public class ExtraScene extends BaseScene {

	public ExtraScene() {
		addChild(new PauseLayer());
	}

	public static ExtraScene create() {
		return new ExtraScene();
	}

	@Override
	public void onExit() {
		super.onExit();
	}
}
