/*
 * Sets named flags to true in the app's default shared preferences. init must run once with a
 * Context before setFlag is called, because prefs stays null until then.
 */
package game.friends.pet.daycare;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Random;

public class PrefFlags {
	private static Random random = new Random();
	private static SharedPreferences prefs;

	public static void init(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	public static void setFlag(String flag) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(flag, true);
		// commit writes the change synchronously before setFlag returns.
		editor.commit();
	}
}
