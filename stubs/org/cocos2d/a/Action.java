// Stand-in for the 2-D engine's actions: the common base. An action is started on a node and then
// advanced with time by the director's frames; starting it again runs it again.
package org.cocos2d.a;

import org.cocos2d.f.i;

public abstract class Action {
	protected i target;
	private boolean done;

	public void start(i target) {
		this.target = target;
		done = false;
	}

	/** Advances the action by dt seconds and returns the time left over once it is done. */
	public abstract float step(float dt);

	public boolean isDone() {
		return done;
	}

	protected void setDone() {
		done = true;
	}
}
