// Stand-in for the 2-D engine's call-with-node action: calls target.name(node) with the node running it.
package org.cocos2d.a.e;

import org.cocos2d.CallByName;

public class b extends a {
	private b(Object callee, String selector) {
		super(callee, selector);
	}

	public static b b(Object callee, String selector) {
		return new b(callee, selector);
	}

	@Override
	protected void fire() {
		CallByName.call(callee, selector, Object.class, target);
	}
}
