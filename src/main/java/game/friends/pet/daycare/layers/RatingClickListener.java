/*
 * Opens Game.rating_url with an ACTION_VIEW intent when the rating dialog's button is clicked, and
 * launches nothing when b() yields null.
 */
package game.friends.pet.daycare.layers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import game.friends.pet.daycare.common.Game;

class RatingClickListener implements View.OnClickListener {
	
	final RatingRunnable outer;

	RatingClickListener(RatingRunnable runnable) {
		this.outer = runnable;
	}

	@Override
	public void onClick(View v) {
		// open the rating page
		Intent i = new Intent(Intent.ACTION_VIEW, Uri
				.parse(Game.rating_url));
		if (org.cocos2d.f.c.e().b() != null) {
			org.cocos2d.f.c.e().b().startActivity(i);
		}
	}
}
