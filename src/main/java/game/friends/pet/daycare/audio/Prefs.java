/*
 * Wraps the default SharedPreferences in one shared object that stores and reads a single value
 * per key, choosing the typed call from the value's runtime class. getInstance creates that object
 * on first use. init must be given a Context before put or get, since both use preferences.
 */
package game.friends.pet.daycare.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefs {
	private SharedPreferences preferences = null;
	private static Prefs instance = null;

	public static Prefs getInstance() {

		if (instance == null) {
			instance = new Prefs();
		}
		return instance;
	}

	public void init(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Only Boolean, Integer, Float, Long and String are stored. Any other type, or null, matches
	 * no branch, so commit runs with nothing added.
	 */
	public void put(String key, Object object) {
		SharedPreferences.Editor editor = preferences.edit();
		if (object instanceof Boolean) {
			editor.putBoolean(key, ((Boolean) object).booleanValue());
		} else if (object instanceof Integer) {
			editor.putInt(key, ((Integer) object).intValue());
		} else if (object instanceof Float) {
			editor.putFloat(key, ((Float) object).floatValue());
		} else if (object instanceof Long) {
			editor.putLong(key, ((Long) object).longValue());
		} else if (object instanceof String) {
			editor.putString(key, ((String) object));
		}

		editor.commit();
	}

	/**
	 * The default's class picks the getter, and the result keeps that class: get("sound", true)
	 * yields the stored Boolean, or true if the key is absent. A null or unlisted-type default
	 * comes back unchanged without a read.
	 */
	public Object get(String key, Object defaultObj) {

		if (defaultObj instanceof Boolean) {
			defaultObj = preferences.getBoolean(key,
					((Boolean) defaultObj).booleanValue());

		} else if (defaultObj instanceof Integer) {
			defaultObj = preferences.getInt(key,
					((Integer) defaultObj).intValue());

		} else if (defaultObj instanceof Float) {
			defaultObj = preferences.getFloat(key, ((Float) defaultObj)
					.floatValue());

		} else if (defaultObj instanceof Long) {
			defaultObj = preferences.getLong(key,
					((Long) defaultObj).longValue());
		} else if (defaultObj instanceof String) {
			defaultObj = preferences.getString(key, (String) defaultObj);
		}

		return defaultObj;
	}
}
