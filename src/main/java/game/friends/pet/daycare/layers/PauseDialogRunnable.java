/*
 * Builds the pause dialog from the pausedialog layout and wires its two images. The menu image
 * goes to OutsidePauseMenuListener and the ok image to ResumeClickListener. The target is passed
 * through unchanged to ResumeClickListener, which decides from it whether OutsideLayer resumes or
 * pauses.
 */
package game.friends.pet.daycare.layers;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import game.friends.pet.daycare.R;

class PauseDialogRunnable implements Runnable {
	
	final OutsideLayer outer;
	/**
	 * Passed on to ResumeClickListener, which casts it to org.cocos2d.e.h, so it must be of that
	 * type.
	 */
	private final Object target;

	PauseDialogRunnable(OutsideLayer layer, Object target) {
		this.outer = layer;
		this.target = target;
	}

	@Override
	public void run() {
		// custom dialog
		Context context = org.cocos2d.f.c.e()
				.b();
		final Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.pausedialog);

		ImageView ok_bt = (ImageView) dialog.findViewById(R.id.ok);
		ImageView menu_bt = (ImageView) dialog.findViewById(R.id.menu);
		menu_bt.setOnClickListener(new OutsidePauseMenuListener(this, dialog));
		ok_bt.setOnClickListener(new ResumeClickListener(this,
				target, dialog));
		dialog.show();
	}

}
