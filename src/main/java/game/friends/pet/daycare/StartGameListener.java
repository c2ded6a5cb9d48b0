/*
 * On click, calls Game.init(), dismisses the new-game dialog, and then calls SceneManager
 * changeScene(2), so the scene change comes after init.
 */
package game.friends.pet.daycare;

import android.view.View;

import game.friends.pet.daycare.audio.SceneManager;
import game.friends.pet.daycare.common.Game;

class StartGameListener implements View.OnClickListener {
	private final ConfirmDialog dialog;
	StartGameListener(ConfirmDialog dialog){
		this.dialog = dialog;
	}
	@Override
	public void onClick(View arg0) {
		Game.init();
		dialog.dismiss();
		SceneManager.getInstance().changeScene(2);
	}
}
