/*
 * Confirms a new game: Game.init() runs before the switch to scene 2, the same index that
 * ccscontinue uses after Game.initContinue().
 */
package game.friends.pet.daycare.layers;

import android.util.Log;
import android.view.View;

import game.friends.pet.daycare.audio.SceneManager;
import game.friends.pet.daycare.common.Game;

class StartGameConfirmListener implements View.OnClickListener {
	
	final StartGameRunnable outer;

	StartGameConfirmListener(StartGameRunnable runnable) {
		this.outer = runnable;
	}

	@Override
	public void onClick(View v) {
		Log.e("ERROR", "点击");
		Game.init();

		// Switch to the game scene
		SceneManager.getInstance().changeScene(2);
	}
	
}
