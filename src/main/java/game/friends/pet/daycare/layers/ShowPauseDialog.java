/*
 * Runnable that builds the pause dialog with R.style.dialog. It attaches PauseMenuListener to the
 * menu image and PauseToggleListener to the OK image, passing the original sender to
 * PauseToggleListener, then shows the dialog.
 */
package game.friends.pet.daycare.layers;

import android.app.Dialog;
import android.widget.ImageView;

import game.friends.pet.daycare.R;

class ShowPauseDialog implements Runnable {//暂停
	final GameLayer layer;
	/**
	 * Kept unchanged so PauseToggleListener can read it when OK is tapped.
	 */
	private final Object item;

	ShowPauseDialog(GameLayer gameLayer, Object sender) {
		layer = gameLayer;
		item = sender;
	}

	public void run() {//暂停
		Dialog dialog = new Dialog(org.cocos2d.f.c.e().b(),R.style.dialog);
		dialog.setContentView(R.layout.pausedialog);//显示暂停对话框
		ImageView ok_bt = (ImageView)dialog.findViewById(R.id.ok);//返回按钮
		ImageView menu_bt = (ImageView)dialog.findViewById(R.id.menu);//主页按钮
		menu_bt.setOnClickListener(new PauseMenuListener(this,dialog));
		ok_bt.setOnClickListener(new PauseToggleListener(this,item,dialog));
		dialog.show();
	}
}
