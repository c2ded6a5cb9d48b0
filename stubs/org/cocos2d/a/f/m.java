// Stand-in for the 2-D engine's move to: moves a node in a straight line to a point.
package org.cocos2d.a.f;

import org.cocos2d.a.MoveAction;
import org.cocos2d.k.e;

public class m extends MoveAction {
	private final e end;

	private m(float duration, e end) {
		super(duration);
		this.end = e.c(end.a_3, end.b);
	}

	public static m b(float duration, e end) {
		return new m(duration, end);
	}

	@Override
	protected void update(float t) {
		target.setPosition(begin.a_3 + (end.a_3 - begin.a_3) * t, begin.b + (end.b - begin.b) * t);
	}
}
