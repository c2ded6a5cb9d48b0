// Stand-in for the 2-D engine's text menu item: a label with no target (nothing is drawn).
package org.cocos2d.e;

import org.cocos2d.k.j;

public class d extends MenuItem {
	private j color = j.c;

	private d(String text) {
		super(null, null);
		setContentSize(12 * text.length(), 24);
	}

	public static d b(String text) {
		return new d(text);
	}

	void setColor(j color) {
		this.color = color;
	}
}
