// Stand-in for the 2-D engine's actions: one that lasts a while, updated with the fraction of it done.
package org.cocos2d.a;

import org.cocos2d.f.i;

public abstract class TimedAction extends Action {
	protected final float duration;
	private float elapsed;

	protected TimedAction(float duration) {
		this.duration = duration;
	}

	@Override
	public void start(i target) {
		super.start(target);
		elapsed = 0;
	}

	@Override
	public float step(float dt) {
		elapsed += dt;
		if (elapsed >= duration) {
			update(1);
			setDone();
			return elapsed - duration;
		}
		update(elapsed / duration);
		return 0;
	}

	/** Brings the target to the state at fraction t (0 to 1) of the action. */
	protected abstract void update(float t);
}
