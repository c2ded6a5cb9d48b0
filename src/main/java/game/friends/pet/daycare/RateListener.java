/*
 * On click, opens Game.rating_url with an ACTION_VIEW intent started from c.e().b(). The launch is
 * skipped when c.e().b() is null, and the rating dialog is dismissed either way.
 */
package game.friends.pet.daycare;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import game.friends.pet.daycare.common.Game;

import org.cocos2d.f.c;

class RateListener implements View.OnClickListener{
	private final ConfirmDialog dialog;
	
	RateListener(ConfirmDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri
				.parse(Game.rating_url));
		if (c.e().b() != null) {
			c
					.e().b()
					.startActivity(intent);
		}
		dialog.dismiss();
	}
}
