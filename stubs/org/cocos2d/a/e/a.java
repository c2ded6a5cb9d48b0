// Stand-in for the 2-D engine's call action: calls target.name().
package org.cocos2d.a.e;

import org.cocos2d.CallByName;
import org.cocos2d.a.InstantAction;

public class a extends InstantAction {
	protected final Object callee;
	protected final String selector;

	protected a(Object callee, String selector) {
		this.callee = callee;
		this.selector = selector;
	}

	public static a a(Object callee, String selector) {
		return new a(callee, selector);
	}

	@Override
	protected void fire() {
		CallByName.call(callee, selector, null, null);
	}
}
