/*
 * Shows the first-run name dialog from the dialogxml layout with an empty field, and puts
 * NameInputConfirmListener on its ok image. The dialog stays open until that listener accepts a
 * name.
 */
package game.friends.pet.daycare.layers;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import game.friends.pet.daycare.R;

class NameInputRunnable implements Runnable {
	
	final MainMenuLayer outer;

	NameInputRunnable(MainMenuLayer layer) {
		this.outer = layer;
	}

	@Override
	public void run() {
		// custom dialog
		Context context = org.cocos2d.f.c.e().b();
		final Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.dialogxml);

		// The layout must hold an ImageView with id ok and an EditText with id edit for these
		// casts.
		ImageView ok_bt = (ImageView) dialog.findViewById(R.id.ok);
		final EditText tv_name = (EditText) dialog.findViewById(R.id.edit);
		ok_bt.setOnClickListener(new NameInputConfirmListener(this, tv_name, dialog));
		dialog.show();
	}

}
