// Stand-in for the 2-D engine's menu item: a node that calls target.name(item) when activated.
package org.cocos2d.e;

import org.cocos2d.CallByName;
import org.cocos2d.f.i;

public class MenuItem extends i {
	private final Object target;
	private final String selector;
	private boolean enabled = true;

	protected MenuItem(Object target, String selector) {
		this.target = target;
		this.selector = selector;
		setAnchorPoint(0.5f, 0.5f);
	}

	public String getSelector() {
		return selector;
	}

	public boolean isEnabled() {
		return enabled;
	}

	void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void activate() {
		if (enabled) {
			CallByName.call(target, selector, Object.class, this);
		}
	}
}
