// Stand-in for the 2-D engine's spawn: runs its actions together until the longest ends.
package org.cocos2d.a.f;

import org.cocos2d.a.Action;
import org.cocos2d.f.i;

public class w extends Action {
	private final Action[] actions;

	private w(Action[] actions) {
		this.actions = actions;
	}

	public static w a(Action... actions) {
		return new w(actions);
	}

	@Override
	public void start(i target) {
		super.start(target);
		for (Action action : actions) {
			action.start(target);
		}
	}

	@Override
	public float step(float dt) {
		float left = dt;
		boolean all = true;
		for (Action action : actions) {
			if (!action.isDone()) {
				left = Math.min(left, action.step(dt));
				all &= action.isDone();
			}
		}
		if (all) {
			setDone();
			return left;
		}
		return 0;
	}
}
