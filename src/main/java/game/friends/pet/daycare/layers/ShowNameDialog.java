/*
 * Runnable that DogSelectLayer posts to the UI thread. It inflates R.layout.dialogxml, gives
 * NameConfirmListener the edit field and the dialog for the OK image, and shows the dialog.
 */
package game.friends.pet.daycare.layers;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;

import game.friends.pet.daycare.R;

//Shows the dialog for entering the pet's name
class ShowNameDialog implements Runnable{
	final DogSelectLayer layer;

	ShowNameDialog(DogSelectLayer dogSelectLayer) {
		layer = dogSelectLayer;
	}

	public void run() {
		Dialog dialog = new Dialog(org.cocos2d.f.c.e().b());//新建对话框
		dialog.setContentView(R.layout.dialogxml);//设置显示布局
		ImageView ok_bt = (ImageView)dialog.findViewById(R.id.ok);
		final EditText edit = (EditText)dialog.findViewById(R.id.edit);
		ok_bt.setOnClickListener(new NameConfirmListener(this,edit,dialog));
		dialog.show();
	}
}
