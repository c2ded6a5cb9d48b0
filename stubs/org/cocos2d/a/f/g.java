// Stand-in for the 2-D engine's fade out: brings a sprite's opacity down to 0.
package org.cocos2d.a.f;

import org.cocos2d.a.TimedAction;
import org.cocos2d.f.i;
import org.cocos2d.f.o;

public class g extends TimedAction {
	private int begin;

	private g(float duration) {
		super(duration);
	}

	public static g d(float duration) {
		return new g(duration);
	}

	@Override
	public void start(i target) {
		super.start(target);
		begin = ((o) target).getOpacity();
	}

	@Override
	protected void update(float t) {
		((o) target).setOpacity(Math.round(begin * (1 - t)));
	}
}
