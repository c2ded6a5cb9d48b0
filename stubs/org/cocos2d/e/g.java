// Stand-in for the 2-D engine's image menu item: normal and selected images, the normal one's size.
package org.cocos2d.e;

import org.cocos2d.f.o;

public class g extends MenuItem {
	private final o normalImage;
	private final o selectedImage;

	private g(o normal, o selected, Object target, String selector) {
		super(target, selector);
		normalImage = normal;
		selectedImage = selected;
		if (normal != null) {
			setContentSize(normal.getContentSize().a, normal.getContentSize().b);
		}
	}

	public static g a(o normal, o selected, Object target, String selector) {
		return new g(normal, selected, target, selector);
	}

	public static g a(o normal, o selected) {
		return new g(normal, selected, null, null);
	}

	/** Enables or disables the item. */
	public void a(boolean enabled) {
		setEnabled(enabled);
	}

	/** Whether the item is enabled. */
	public boolean d() {
		return isEnabled();
	}

	public o getNormalImage() {
		return normalImage;
	}
}
