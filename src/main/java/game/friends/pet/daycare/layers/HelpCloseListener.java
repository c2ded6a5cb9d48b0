/*
 * Click handler for the help dialog's button: it logs the click, then dismisses the dialog that
 * HelpDialogRunnable handed in when it built the listener.
 */
package game.friends.pet.daycare.layers;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

class HelpCloseListener implements View.OnClickListener {
	
	final HelpDialogRunnable outer;

	private final Dialog dialog;

	HelpCloseListener(HelpDialogRunnable runnable, Dialog dialog) {
		this.outer = runnable;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Log.i("TT", "Help jie mian bei di ji");
		dialog.dismiss();
	}
}
