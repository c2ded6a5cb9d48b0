/*
 * Checks a new name from the rename dialog with the same rules as NameInputConfirmListener:
 * non-blank, only ASCII letters, digits and CJK ideographs, and cut to 5 characters if any
 * ideograph occurs or to 10 otherwise. An accepted name is saved to the "SP" preferences and
 * passed to the nameLabel that already exists on the main menu.
 */
package game.friends.pet.daycare.layers;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import game.friends.pet.daycare.common.Game;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class RenameConfirmListener implements View.OnClickListener {
	
	final RenameDialogRunnable outer;

	private final EditText text;

	private final Dialog dialog;

	RenameConfirmListener(RenameDialogRunnable runnable, EditText text,
			Dialog dialog) {
		this.outer = runnable;
		this.text = text;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Game.role_name = text.getText().toString();
		if (!Game.role_name.equals("") && !Game.role_name.trim().equals("")) {
			Pattern pattern = Pattern.compile("[0-9a-zA-Z\u4e00-\u9fa5]+");
			Pattern pattern1 = Pattern.compile("[\u4e00-\u9fa5]+");
			Matcher matcher = pattern.matcher(Game.role_name);
			Matcher matcher1 = pattern1.matcher(Game.role_name);
			// Example: "abcdefghijkl" has no ideograph and 12 chars, so it becomes "abcdefghij"; a
			// short name such as "abc" is read again from the field unchanged.
			if (matcher.matches()) {

				if (matcher1.find()) { // 含有汉字
					if (Game.role_name.length() > 5) {
						Game.role_name = Game.role_name.substring(0, 5);
					} else {
						Game.role_name = text.getText().toString();
					}
				} else { // 没有汉字
					if (Game.role_name.length() > 10) {
						Game.role_name = Game.role_name.substring(0, 10);
					} else {
						Game.role_name = text.getText().toString();
					}
				}

				// The dialog closes and isnamed is set only on a valid name, as in the first-run
				// dialog.
				dialog.cancel();
				Game.isnamed = true;
				Log.e("ERROR", "uuuuuuuuuuu" + Game.role_name);
				// Storage Game.role_name
				Context context = org.cocos2d.f.c.e().b();
				SharedPreferences mshare = context.getSharedPreferences("SP",
						Context.MODE_PRIVATE);

				SharedPreferences.Editor editor = mshare.edit();
				editor.putString("name", Game.role_name);
				// A synchronous commit, so the next MainMenuLayer constructor reads the new name.
				editor.commit();

				// Passes the accepted name to the label that the constructor or
				// NameInputConfirmListener created.
				outer.outer.nameLabel
						.a(Game.role_name);
			}// 非法字符
			else {
				Context context = org.cocos2d.f.c.a_3.getApplicationContext();
				Toast.makeText(context, "Please do not enter special symbols!",
						Toast.LENGTH_LONG).show();
			}
		} else {
			Context context = org.cocos2d.f.c.a_3.getApplicationContext();
			Toast.makeText(context, "The name should not be null!",
					Toast.LENGTH_LONG).show();
			Log.e("TT", "name is not null");
		}
		
		
	}
}
