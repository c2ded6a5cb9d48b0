/*
 * Handles the pause dialog's menu button: it switches SceneManager to scene 0, then cancels the
 * dialog that PauseDialogRunnable passed in.
 */
package game.friends.pet.daycare.layers;

import android.app.Dialog;
import android.view.View;

import game.friends.pet.daycare.audio.SceneManager;

class OutsidePauseMenuListener implements View.OnClickListener {
	
	final PauseDialogRunnable outer;

	private final Dialog dialog;

	OutsidePauseMenuListener(PauseDialogRunnable runnable, Dialog dialog) {
		this.outer = runnable;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		SceneManager.getInstance().changeScene(0);
		dialog.cancel();
	}

}
