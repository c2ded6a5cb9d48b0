/*
 * Click handler that only dismisses its ConfirmDialog; the new-game dialog wires it to its no
 * button.
 */
package game.friends.pet.daycare;

import android.view.View;

class CancelListener implements View.OnClickListener {
	private final ConfirmDialog dialog;
	CancelListener(ConfirmDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		dialog.dismiss();
	}
}
