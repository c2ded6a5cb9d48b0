// Stand-in for the 2-D engine's delay: waits.
package org.cocos2d.a.f;

import org.cocos2d.a.TimedAction;

public class e extends TimedAction {
	private e(float duration) {
		super(duration);
	}

	public static e d(float duration) {
		return new e(duration);
	}

	@Override
	protected void update(float t) {
	}
}
