// Stand-in for the 2-D engine's animate: shows an animation's frames in turn on a sprite, then
// goes back to the first frame.
package org.cocos2d.a.f;

import java.util.List;

import org.cocos2d.a.TimedAction;
import org.cocos2d.f.o;
import org.cocos2d.f.q;

public class a extends TimedAction {
	private final org.cocos2d.f.a animation;
	private final boolean restoreFirstFrame;

	private a(float duration, org.cocos2d.f.a animation, boolean restoreFirstFrame) {
		super(duration);
		this.animation = animation;
		this.restoreFirstFrame = restoreFirstFrame;
	}

	/** Plays the animation once, each frame for the animation's delay. */
	public static a a(org.cocos2d.f.a animation) {
		return new a(animation.getDelay() * animation.getFrames().size(), animation, true);
	}

	/** Plays the animation once, each frame for delay seconds. */
	public static a a(float delay, org.cocos2d.f.a animation, boolean restoreFirstFrame) {
		return new a(delay * animation.getFrames().size(), animation, restoreFirstFrame);
	}

	@Override
	protected void update(float t) {
		List<q> frames = animation.getFrames();
		if (frames.isEmpty()) {
			return;
		}
		int index = t >= 1 ? (restoreFirstFrame ? 0 : frames.size() - 1)
				: Math.min(frames.size() - 1, (int) (t * frames.size()));
		((o) target).setDisplayFrame(frames.get(index));
	}
}
