// Stand-in for the 2-D engine's move by: moves a node in a straight line by a distance.
package org.cocos2d.a.f;

import org.cocos2d.a.MoveAction;
import org.cocos2d.k.e;

public class l extends MoveAction {
	private final e delta;

	private l(float duration, e delta) {
		super(duration);
		this.delta = e.c(delta.a_3, delta.b);
	}

	public static l a(float duration, e delta) {
		return new l(duration, delta);
	}

	/** The move back. */
	public l k() {
		return new l(duration, e.c(-delta.a_3, -delta.b));
	}

	@Override
	protected void update(float t) {
		target.setPosition(begin.a_3 + delta.a_3 * t, begin.b + delta.b * t);
	}
}
