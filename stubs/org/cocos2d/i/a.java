// Stand-in for the 2-D engine's sound engine: there is no audio device, so it keeps what was
// preloaded, the effects played, the music playing and whether that is paused.
package org.cocos2d.i;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class a {
	private static a instance;
	private final List<Integer> preloaded = new ArrayList<Integer>();
	private final List<Integer> effectsPlayed = new ArrayList<Integer>();
	private int music;
	private boolean musicLooped;
	private boolean musicPaused;

	public static a a() {
		if (instance == null) {
			instance = new a();
		}
		return instance;
	}

	/** Preloads an effect. */
	public void a(Context context, int resource) {
		preloaded.add(resource);
	}

	/** Preloads the music. */
	public void c(Context context, int resource) {
		preloaded.add(resource);
	}

	/** Plays an effect once. */
	public void b(Context context, int resource) {
		effectsPlayed.add(resource);
	}

	/** Plays the music. */
	public void a(Context context, int resource, boolean loop) {
		music = resource;
		musicLooped = loop;
		musicPaused = false;
	}

	/** Pauses the music. */
	public void b() {
		musicPaused = true;
	}

	/** Resumes the music. */
	public void c() {
		musicPaused = false;
	}

	public List<Integer> getPreloaded() {
		return new ArrayList<Integer>(preloaded);
	}

	public List<Integer> getEffectsPlayed() {
		return new ArrayList<Integer>(effectsPlayed);
	}

	public int getMusic() {
		return music;
	}

	public boolean isMusicLooped() {
		return musicLooped;
	}

	public boolean isMusicPaused() {
		return musicPaused;
	}
}
