// Stand-in for the 2-D engine's actions: a timed move that starts from where its node stands.
package org.cocos2d.a;

import org.cocos2d.f.i;
import org.cocos2d.k.e;

public abstract class MoveAction extends TimedAction {
	protected e begin;

	protected MoveAction(float duration) {
		super(duration);
	}

	@Override
	public void start(i target) {
		super.start(target);
		begin = target.getPosition();
	}
}
