// Stand-in for the 2-D engine's animation: a name, its frames and a delay a frame.
package org.cocos2d.f;

import java.util.ArrayList;
import java.util.List;

public class a {
	private final String name;
	private final List<q> frames;
	private float delay;

	private a(String name, List<q> frames) {
		this.name = name;
		this.frames = frames;
	}

	/** Keeps a copy of the frames, since callers clear their list right after. */
	public static a a(String name, List<q> frames) {
		return new a(name, new ArrayList<q>(frames));
	}

	public String getName() {
		return name;
	}

	public List<q> getFrames() {
		return frames;
	}

	public float getDelay() {
		return delay;
	}

	public void setDelay(float delay) {
		this.delay = delay;
	}
}
