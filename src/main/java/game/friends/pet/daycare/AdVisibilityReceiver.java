package game.friends.pet.daycare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class AdVisibilityReceiver extends BroadcastReceiver {
	final IceRunnerActivity activity;
	AdVisibilityReceiver(IceRunnerActivity activity){
		this.activity = activity;
	}
	@Override
	public void onReceive(Context arg0, Intent intent) {
		// Only "1" shows the ads, and any other or missing value, or no extras, hides them.
		String value = intent.getStringExtra("isShow");
		if ("1".equals(value)) {
			activity.adContainer.setVisibility(View.VISIBLE);
		} else {
			activity.adContainer.setVisibility(View.GONE);
		}

	}
}
