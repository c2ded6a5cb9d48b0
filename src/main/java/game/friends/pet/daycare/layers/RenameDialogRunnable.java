/*
 * Shows the dialogxml layout used by the first-run dialog, but fills it with the current
 * Game.role_name and wires it to RenameConfirmListener. MainMenuLayer posts this when the name
 * badge is touched and a name exists.
 */
package game.friends.pet.daycare.layers;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import game.friends.pet.daycare.R;
import game.friends.pet.daycare.common.Game;

class RenameDialogRunnable implements Runnable {
	
	final MainMenuLayer outer;

	RenameDialogRunnable(MainMenuLayer layer) {
		this.outer = layer;
	}

	@Override
	public void run() {
		// custom dialog
		Context context = org.cocos2d.f.c.e().b();
		final Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.dialogxml);

		ImageView ok_bt = (ImageView) dialog.findViewById(R.id.ok);
		final EditText tv_name = (EditText) dialog.findViewById(R.id.edit);
		tv_name.setText(Game.role_name);
		ok_bt.setOnClickListener(new RenameConfirmListener(this,
				tv_name, dialog));
		dialog.show();
	}

}
