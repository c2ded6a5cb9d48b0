// Stand-in for the 2-D engine's flip-X action: flips a sprite at once.
package org.cocos2d.a.e;

import org.cocos2d.a.InstantAction;
import org.cocos2d.f.o;

public class d extends InstantAction {
	private final boolean flipX;

	private d(boolean flipX) {
		this.flipX = flipX;
	}

	public static d a(boolean flipX) {
		return new d(flipX);
	}

	@Override
	protected void fire() {
		((o) target).setFlipX(flipX);
	}
}
