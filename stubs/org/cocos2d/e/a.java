// Stand-in for the 2-D engine's menu: a layer of items that takes the taps on its visible, enabled
// items (CCTouchDispatcher) and lines them up around its origin.
package org.cocos2d.e;

import org.cocos2d.d.Layer;
import org.cocos2d.f.i;
import org.cocos2d.k.j;

public class a extends Layer {
	public static a a(MenuItem... items) {
		a menu = new a();
		for (MenuItem item : items) {
			menu.addChild(item);
		}
		return menu;
	}

	/** Lines the items up vertically. */
	public void a() {
		a(5);
	}

	/** Lines the items up vertically with that padding, the first at the top. */
	public void a(float padding) {
		float height = -padding;
		for (i item : getChildren()) {
			height += item.getBoundingBox().size.b + padding;
		}
		float y = height / 2;
		for (i item : getChildren()) {
			float h = item.getBoundingBox().size.b;
			item.setPosition(0, y - h / 2);
			y -= h + padding;
		}
	}

	/** Lines the items up horizontally with that padding, the first at the left. */
	public void b(float padding) {
		float width = -padding;
		for (i item : getChildren()) {
			width += item.getBoundingBox().size.a + padding;
		}
		float x = -width / 2;
		for (i item : getChildren()) {
			float w = item.getBoundingBox().size.a;
			item.setPosition(x + w / 2, 0);
			x += w + padding;
		}
	}

	/** Colours the text items. */
	public void a(j color) {
		for (i item : getChildren()) {
			if (item instanceof d) {
				((d) item).setColor(color);
			}
		}
	}

	/** The visible, enabled item under the game point, or null. */
	public MenuItem itemAt(float x, float y) {
		float offsetX = 0, offsetY = 0;
		for (i node = this; node != null; node = node.getParent()) {
			if (!node.getVisible()) {
				return null;
			}
			offsetX += node.getPositionRef().a_3;
			offsetY += node.getPositionRef().b;
		}
		for (i child : getChildren()) {
			MenuItem item = (MenuItem) child;
			if (item.getVisible() && item.isEnabled() && item.getBoundingBox().a(x - offsetX, y - offsetY)) {
				return item;
			}
		}
		return null;
	}
}
