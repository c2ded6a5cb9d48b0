/*
 * Switches scenes by numeric id: each scene is built through its create() and handed to c.e().b,
 * and a broadcast says whether ads should show. previousScene and currentScene are static, so
 * other code such as GameOverScene.onExit reads currentScene directly. getExitCode maps the
 * current scene to a code and, from the game-over scene, also switches back to scene 0.
 */
package game.friends.pet.daycare.audio;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import game.friends.pet.daycare.support.ExtraScene;
import game.friends.pet.daycare.support.GameOverScene;
import game.friends.pet.daycare.support.GameScene;
import game.friends.pet.daycare.support.LoadingScene;
import game.friends.pet.daycare.support.MainScene;
import game.friends.pet.daycare.support.MenuScene;
import game.friends.pet.daycare.support.OutsideScene;
import game.friends.pet.daycare.common.Game;

import org.cocos2d.f.c;

public class SceneManager {

	private static SceneManager instance;

	public static int previousScene = 0;
	public static int currentScene = 0;

	public static SceneManager getInstance() {

		if (instance == null) {
			instance = new SceneManager();
		}

		return instance;
	}

	/**
	 * Both ids are updated before the switch. An id with no case (1, 4 or 7) still moves
	 * currentScene but builds nothing.
	 */
	public void changeScene(int sceneId) {

		previousScene = currentScene;
		currentScene = sceneId;

		switch (sceneId) {
		case 0:
			c.e().b(MainScene.create());
			setAdVisible(true);
			break;
		case 2:
			setAdVisible(false);
			c.e().b(GameScene.create());
			break;
		case 3:
			c.e().b(GameOverScene.create());
			setAdVisible(true);
			break;
		case 6:
			c.e().b(LoadingScene.create());
			setAdVisible(true);
			break;
		case 5:
			c.e().b(MenuScene.create());
			setAdVisible(false);
			break;
		case 8:
			setAdVisible(false);
			c.e().b(OutsideScene.create());
			break;
		case 9:
			setAdVisible(false);
			c.e().b(ExtraScene.create());
			break;
		}

	}

	public void setAdVisible(boolean isShow) {

		Intent i = new Intent("com.ebrothers.ads");
		if (isShow) {
			i.putExtra("isShow", "1");
		} else {
			i.putExtra("isShow", "0");
		}
		c.e().b().sendBroadcast(i);
	}

	/**
	 * Scene 0 gives 1, scenes 2 and 8 give 2, and any other unlisted id gives 0. From scene 3 it
	 * stores Out=true in "SP", sets Game.isFromOver and calls changeScene(0) before returning 3,
	 * so currentScene is 0 afterwards.
	 */
	public int getExitCode() {
		int code = 0;
		switch (currentScene) {
		case 0:
			code = 1;
			break;
		case 2:
			code = 2;
			break;
		case 3:
			Game.isFromOver = true;
			SharedPreferences pres = c.e().b()
					.getSharedPreferences("SP", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = pres.edit();
			edit.putBoolean("Out", true);
			edit.commit();
			changeScene(0);
			code = 3;
			break;
		case 8:
			code = 2;
			break;
		}

		return code;
	}
}
