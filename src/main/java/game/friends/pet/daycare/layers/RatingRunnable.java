/*
 * Shows the rating confirmation through ConfirmDialog.showRatingDialog, with RatingClickListener
 * opening the rating page.
 */
package game.friends.pet.daycare.layers;

import game.friends.pet.daycare.ConfirmDialog;

class RatingRunnable implements Runnable {
	
	final BaseLayer outer;

	RatingRunnable(BaseLayer layer) {
		this.outer = layer;
	}

	@Override
	public void run() {
		ConfirmDialog.showRatingDialog(org.cocos2d.f.c.e()
				.b(), new RatingClickListener(this));
	}

}
