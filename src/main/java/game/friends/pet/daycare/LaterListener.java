/*
 * Click handler that only dismisses its ConfirmDialog; the rating dialog wires it to its later
 * button.
 */
package game.friends.pet.daycare;

import android.view.View;

class LaterListener  implements View.OnClickListener{
	private final ConfirmDialog dialog;
	LaterListener(ConfirmDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		dialog.dismiss();
	}
}
