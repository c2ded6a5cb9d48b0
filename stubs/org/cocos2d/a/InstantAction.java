// Stand-in for the 2-D engine's actions: one that takes no time and fires once when reached.
package org.cocos2d.a;

public abstract class InstantAction extends Action {
	@Override
	public float step(float dt) {
		setDone();
		fire();
		return dt;
	}

	protected abstract void fire();
}
