// Stand-in for the 2-D engine's toggle menu item: each activation moves to the next item, then calls.
package org.cocos2d.e;

import java.util.Arrays;
import java.util.List;

public class h extends MenuItem {
	private final List<g> items;
	private int selectedIndex;

	private h(Object target, String selector, g... items) {
		super(target, selector);
		this.items = Arrays.asList(items);
		setContentSize(items[0].getContentSize().a, items[0].getContentSize().b);
	}

	public static h a(Object target, String selector, g... items) {
		return new h(target, selector, items);
	}

	/** The index of the item shown. */
	public int f() {
		return selectedIndex;
	}

	@Override
	public void activate() {
		if (isEnabled()) {
			selectedIndex = (selectedIndex + 1) % items.size();
			super.activate();
		}
	}
}
