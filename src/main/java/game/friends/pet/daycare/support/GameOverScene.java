package game.friends.pet.daycare.support;

import org.cocos2d.f.r;
import org.cocos2d.f.t;

import game.friends.pet.daycare.audio.SceneManager;
import game.friends.pet.daycare.layers.GameResultLayer;

/**
 * Scene id 3. Its sheet and texture stay cached on exit unless the next scene is loading.
 */
public class GameOverScene extends BaseScene {

	/**
	 * Private; build the scene through create.
	 */
	private GameOverScene() {
		frameCache.a("gameover.plist");
		addChild(new GameResultLayer());
	}

	public static GameOverScene create() {
		return new GameOverScene();
	}

	@Override
	public void onExit() {
		super.onExit();
		// Free the game-over assets only when moving on to the loading scene
		if (SceneManager.currentScene == 6) {
			r.a().b("gameover.plist");
			t.a().b("gameover.png");
		}
	}
}
