/*
 * Builds the help dialog from the popdialog layout and shows it, with a HelpCloseListener on its
 * help view to dismiss it. MainMenuLayer.ccsstartHigh posts this with runOnUiThread, because
 * Android dialogs are created and shown on the UI thread.
 */
package game.friends.pet.daycare.layers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import game.friends.pet.daycare.R;

class HelpDialogRunnable implements Runnable {
	
	final MainMenuLayer outer;

	HelpDialogRunnable(MainMenuLayer layer) {
		this.outer = layer;
	}

	@Override
	public void run() {
		// custom dialog
		Context context = org.cocos2d.f.c.e().b();
		final Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.popdialog);

		View ok_bt = dialog.findViewById(R.id.help);
		ok_bt.setOnClickListener(new HelpCloseListener(this, dialog));
		dialog.show();
	}

}
