/*
 * Handles the pause dialog's ok button. It casts the target to org.cocos2d.e.h and calls
 * OutsideLayer's ccsresumeGame when f() returns 0, or ccspauseGame otherwise, then cancels the
 * dialog.
 */
package game.friends.pet.daycare.layers;

import android.app.Dialog;
import android.view.View;

class ResumeClickListener implements View.OnClickListener {
	
	final PauseDialogRunnable outer;

	private final Object target;

	private final Dialog dialog;

	ResumeClickListener(PauseDialogRunnable runnable, Object target,
			Dialog dialog) {
		this.outer = runnable;
		this.target = target;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (((org.cocos2d.e.h) target).f() == 0) {
			outer.outer.ccsresumeGame();
		} else {
			outer.outer.ccspauseGame();
		}
		dialog.cancel();
	}

}
