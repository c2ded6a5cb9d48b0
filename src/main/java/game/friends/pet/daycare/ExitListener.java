/*
 * On click, calls t.b() and r.b(), finishes the task's activity, and then ends the process with
 * System.exit(0).
 */
package game.friends.pet.daycare;

import android.view.View;

import org.cocos2d.f.r;
import org.cocos2d.f.t;

class ExitListener implements View.OnClickListener {
	final ShowDialogTask task;
	ExitListener(ShowDialogTask task){
		this.task = task;
	}
	@Override
	public void onClick(View arg0) {
		t.b();
		r.b();
		task.activity.finish();
		System.exit(0);
	}
}
