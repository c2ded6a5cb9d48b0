/*
 * Checks the name typed into the first-run dialog. An accepted name goes to Game.role_name and the
 * "SP" preferences, and a name label is built on the main menu through outer.outer. A name must be
 * non-blank and made only of ASCII letters, digits and CJK unified ideographs (U+4E00 to U+9FA5).
 * Names containing an ideograph are cut to 5 characters, other names to 10. Rejected input leaves
 * the dialog open and shows a toast.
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

class NameInputConfirmListener implements View.OnClickListener {
	
	final NameInputRunnable outer;

	private final EditText text;

	private final Dialog dialog;

	NameInputConfirmListener(NameInputRunnable runnable, EditText text,
			Dialog dialog) {
		this.outer = runnable;
		this.text = text;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		String name = text.getText().toString();
		Log.i("TT", "!!!!!!!!!!!!!!!" + name);
		// The trim check rejects input that is only whitespace; spaces inside a name fail the
		// pattern below.
		if (!name.equals("") && !(name.trim().equals(""))) {
			Pattern pattern = Pattern.compile("[0-9a-zA-Z\u4e00-\u9fa5]+");
			Pattern pattern1 = Pattern.compile("[\u4e00-\u9fa5]+");
			Matcher matcher = pattern.matcher(name);
			Matcher matcher1 = pattern1.matcher(name);
			// matches() needs the whole string to fit the first pattern, while find() only asks
			// whether any ideograph occurs. Example: "abcdef中" passes, holds an ideograph and has
			// 7 chars, so it becomes "abcde".
			if (matcher.matches()) {

				if (matcher1.find()) { // 含有汉字
					if (name.length() > 5) {
						Game.role_name = name.substring(0, 5);
					} else {
						Game.role_name = name;
					}
				} else { // 没有汉字
					if (name.length() > 10) {
						Game.role_name = name.substring(0, 10);
					} else {
						Game.role_name = name;
					}
				}

				// The dialog closes only after a valid name; isnamed lets the next ccsstartGame
				// skip this dialog.
				dialog.cancel();
				Game.isnamed = true;
				// Placed where the constructor puts the label for returning players, at z 4 over
				// the z-3 badge.
				outer.outer.nameBg.setVisible(true);
				outer.outer.nameLabel = org.cocos2d.f.d.a(Game.role_name, "DroidSans",
						30);
				outer.outer.nameLabel.setPosition(outer.outer.winW / 7 + 30f,
						outer.outer.winH / 2);
				outer.outer.nameLabel.setColor(org.cocos2d.k.j.c);
				outer.outer.nameLabel.setVisible(true);
				outer.outer.addChild(outer.outer.nameLabel, 4);

				// Storage Game.role_name
				Context context = org.cocos2d.f.c.e().b();
				SharedPreferences mshare = context.getSharedPreferences("SP",
						Context.MODE_PRIVATE);

				SharedPreferences.Editor editor = mshare.edit();
				editor.putString("name", Game.role_name);
				// commit() writes synchronously, so the next MainMenuLayer finds this name and
				// treats the player as returning.
				editor.commit();
			}// 非法字符
			else {
				Context context = org.cocos2d.f.c.a_3.getApplicationContext();
				Toast.makeText(context, "Please do not enter special symbols!",
						Toast.LENGTH_LONG).show();
			}
		} else {
			Log.i("TT", "!!!!!!!!!!!!!!!!!!!!!!!!");
			Context context = org.cocos2d.f.c.a_3.getApplicationContext();
			Toast.makeText(context, "The name should not be null!",
					Toast.LENGTH_SHORT).show();
		}
		
	}

}
