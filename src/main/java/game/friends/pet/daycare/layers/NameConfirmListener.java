/*
 * Handles the OK tap in the name dialog: it copies the typed text into Game.role_name and closes
 * the dialog only when that text is non-empty.
 */
package game.friends.pet.daycare.layers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import game.friends.pet.daycare.common.Game;

class NameConfirmListener implements View.OnClickListener{

	final ShowNameDialog parent;
	private final EditText nameText;
	private final Dialog dialog;
	
	
	NameConfirmListener(ShowNameDialog parent, EditText edit, Dialog lDialog) {
		this.parent = parent;
		nameText = edit;
		dialog = lDialog;
	}

	@Override
	public void onClick(View view) {//弹出对话框后的监听事件
		Game.role_name = nameText.getText().toString();
		// An empty name still overwrites Game.role_name but leaves the dialog open.
		if(!Game.role_name.equals("")){
			dialog.cancel();			
		}
		
		
	}
	
}
