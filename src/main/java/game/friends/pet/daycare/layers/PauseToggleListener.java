/*
 * Handles the pause dialog's OK button: it resumes the game layer when the item's f() returns 0
 * and pauses it otherwise, then closes the dialog.
 */
package game.friends.pet.daycare.layers;

import android.app.Dialog;
import android.view.View;

class PauseToggleListener implements View.OnClickListener {
	final ShowPauseDialog parent;
	/**
	 * This is the sender passed to ShowPauseDialog; it is cast only when the button is tapped.
	 */
	private final Object item;
	private final Dialog dialog;
	
	
	PauseToggleListener(ShowPauseDialog parent, Object item, Dialog dialog) {
		super();
		this.parent = parent;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {//暂停按钮点击事件
		org.cocos2d.e.h pi = (org.cocos2d.e.h) item;
	    if(pi.f() == 0)
	    	parent.layer.ccsresumeGame();//恢复游戏
	    else
	    	parent.layer.ccspauseGame();//暂停游戏
	    dialog.cancel();
	}
}
