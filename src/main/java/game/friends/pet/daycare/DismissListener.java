/*
 * Click handler that dismisses its ConfirmDialog; the default dialog wires it to its no button.
 */
package game.friends.pet.daycare;

import android.view.View;

class DismissListener implements View.OnClickListener {
	private final ConfirmDialog dialog;

	DismissListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		dialog.dismiss();
	}
}
