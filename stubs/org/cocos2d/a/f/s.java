// Stand-in for the 2-D engine's rotate by: turns a node by an angle.
package org.cocos2d.a.f;

import org.cocos2d.a.TimedAction;
import org.cocos2d.f.i;

public class s extends TimedAction {
	private final float angle;
	private float begin;

	private s(float duration, float angle) {
		super(duration);
		this.angle = angle;
	}

	public static s a(float duration, float angle) {
		return new s(duration, angle);
	}

	@Override
	public void start(i target) {
		super.start(target);
		begin = target.getRotation();
	}

	@Override
	protected void update(float t) {
		target.setRotation(begin + angle * t);
	}
}
