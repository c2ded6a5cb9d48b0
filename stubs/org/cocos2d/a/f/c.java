// Stand-in for the 2-D engine's Bezier move: moves a node along a cubic curve to the end point a,
// through the control points b and c.
package org.cocos2d.a.f;

import org.cocos2d.a.MoveAction;
import org.cocos2d.k.a_2;

public class c extends MoveAction {
	private final a_2 config;

	private c(float duration, a_2 config) {
		super(duration);
		this.config = config;
	}

	public static c b(float duration, a_2 config) {
		return new c(duration, config);
	}

	@Override
	protected void update(float t) {
		float u = 1 - t;
		float w0 = u * u * u, w1 = 3 * u * u * t, w2 = 3 * u * t * t, w3 = t * t * t;
		target.setPosition(w0 * begin.a_3 + w1 * config.b.a_3 + w2 * config.c.a_3 + w3 * config.a.a_3,
				w0 * begin.b + w1 * config.b.b + w2 * config.c.b + w3 * config.a.b);
	}
}
