// Stand-in for the 2-D engine's sequence: runs its actions in turn.
package org.cocos2d.a.f;

import org.cocos2d.a.Action;
import org.cocos2d.f.i;

public class v extends Action {
	private final Action[] actions;
	private int index;

	private v(Action[] actions) {
		this.actions = actions;
	}

	public static v a(Action... actions) {
		return new v(actions);
	}

	@Override
	public void start(i target) {
		super.start(target);
		index = 0;
		if (actions.length > 0) {
			actions[0].start(target);
		}
	}

	@Override
	public float step(float dt) {
		while (index < actions.length) {
			dt = actions[index].step(dt);
			if (!actions[index].isDone()) {
				return 0;
			}
			if (++index < actions.length) {
				actions[index].start(target);
			}
		}
		setDone();
		return dt;
	}
}
