// Stand-in for the 2-D engine's repeat forever: starts its action again each time it ends.
package org.cocos2d.a.a;

import org.cocos2d.a.Action;
import org.cocos2d.f.i;

public class d extends Action {
	private final Action action;

	private d(Action action) {
		this.action = action;
	}

	public static d a(Action action) {
		return new d(action);
	}

	@Override
	public void start(i target) {
		super.start(target);
		action.start(target);
	}

	@Override
	public float step(float dt) {
		action.step(dt);
		if (action.isDone()) {
			action.start(target);
		}
		return 0;
	}
}
