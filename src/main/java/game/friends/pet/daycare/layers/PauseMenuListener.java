/*
 * Handles the pause dialog's menu button: it saves game state, sets Game.isFromPause, switches to
 * scene 0 and closes the dialog.
 */
package game.friends.pet.daycare.layers;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import game.friends.pet.daycare.GameStateStore;
import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.audio.SceneManager;

class PauseMenuListener implements View.OnClickListener{//暂停按钮返回主菜单界面的监听器

	final ShowPauseDialog parent;
	private final Dialog dialog;
	
	
	PauseMenuListener(ShowPauseDialog parent, Dialog dialog) {
		super();
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {//暂停按钮点击结果
		// Saving comes first, while the game scene is still the current one.
		new GameStateStore(org.cocos2d.f.c.e().b()).saveState();
		Game.isFromPause = true;
		SceneManager.getInstance().changeScene(0);
		Log.i("TT","暂停按钮返回主菜单界面");
		dialog.cancel();
	}

}
