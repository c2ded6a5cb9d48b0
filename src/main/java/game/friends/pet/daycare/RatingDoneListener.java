/*
 * On click, sets the USER_RATING_DONE flag through PrefFlags before anything else, so the flag is
 * set even when no launch happens. It then opens Game.rating_url with ACTION_VIEW from c.e().b()
 * when that is non-null. Unlike RateListener, it dismisses no dialog.
 */
package game.friends.pet.daycare;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import game.friends.pet.daycare.common.Game;

import org.cocos2d.f.c;

class RatingDoneListener implements View.OnClickListener{
	
	final IceRunnerActivity activity;
	
	RatingDoneListener(IceRunnerActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		PrefFlags.setFlag("USER_RATING_DONE");
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri
				.parse(Game.rating_url));
		if (c.e().b() != null) {
			c
					.e().b()
					.startActivity(intent);
		}
	}
}
