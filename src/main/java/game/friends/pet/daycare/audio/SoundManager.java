/*
 * Plays sound resources by small integer keys through the engine returned by a.a(). Every play,
 * pause and resume call is gated by the "sound" preference from Prefs, which defaults to on. The
 * key-to-resource map is filled by the private constructor, reached through getInstance, and
 * preloadSounds pushes each mapped resource to the engine ahead of play.
 */
package game.friends.pet.daycare.audio;

import android.content.Context;

import game.friends.pet.daycare.R;
import game.friends.pet.daycare.common.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.cocos2d.f.c;
import org.cocos2d.i.a;

public class SoundManager {

	private static SoundManager instance;

	/**
	 * Keys run from 0 to 12. Keys 7 and 12 both map to music_study, so preloadSounds visits that
	 * resource twice.
	 */
	private static Map<Integer, Integer> soundIds;

	private SoundManager() {

		soundIds = new HashMap<Integer, Integer>();
		soundIds.put(0, R.raw.music_mainmenubackground);
		soundIds.put(1, R.raw.music_fail);
		soundIds.put(2, R.raw.music_success);
		soundIds.put(3, R.raw.music_milk);
		soundIds.put(4, R.raw.music_food);
		soundIds.put(5, R.raw.music_ill);
		soundIds.put(6, R.raw.music_water);
		soundIds.put(7, R.raw.music_study);
		soundIds.put(8, R.raw.music_sleep);
		soundIds.put(9, R.raw.music_fastback2);
		soundIds.put(10, R.raw.music_eat);
		soundIds.put(11, R.raw.music_drink);
		soundIds.put(12, R.raw.music_study);
	}

	public static SoundManager getInstance() {

		if (instance == null) {
			instance = new SoundManager();
		}

		return instance;
	}

	/**
	 * An unknown key only logs a warning. Any exception from the engine is caught and passed to
	 * Logger rather than thrown to the caller.
	 */
	public void playSound(int key) {

		if ((Boolean) Prefs.getInstance().get("sound", true)) {
			try {
				if (soundIds.containsKey(key)) {
					int resource = soundIds.get(key);
					a.a().b(c.e().b(), resource);
				} else {
					Logger.logWarning("game", "sound source null");
				}
			} catch (Exception e) {
				Logger.logException("SoundManager", e);
			}
		}
	}

	/**
	 * Unlike playSound, this method has no try block, so engine exceptions reach the caller.
	 */
	public void playSoundLooped(int key, boolean isLooped) {
		if ((Boolean) Prefs.getInstance().get("sound", true)) {
			if (soundIds.containsKey(key)) {
				a.a().a(c.e().b(),
						soundIds.get(key), isLooped);
			} else {
				Logger.logWarning("game", "sound source null");
			}
		}
	}

	public void preloadSounds(Context context) {
		a engine = a.a();
		for (Iterator<Integer> iter = soundIds.values().iterator(); iter.hasNext();) {
			Integer id = iter.next();
			// music_mainmenubackground, the looped music, is preloaded through engine.c, and every
			// other resource through engine.a.
			if (R.raw.music_mainmenubackground == id.intValue()) {
				engine.c(context, id);
			} else {
				engine.a(context, id);
			}
		}
	}

	public void resumeSounds() {

		if ((Boolean) Prefs.getInstance().get("sound", true)) {
			a.a().b();
		}

	}

	public void pauseSounds() {

		if ((Boolean) Prefs.getInstance().get("sound", true)) {
			a.a().c();
		}
	}
}
