// Stand-in for the 2-D engine's text label (nothing is drawn): a sprite that keeps its text.
package org.cocos2d.f;

public class d extends o {
	private String text;

	public static d a(String text, String font, float size) {
		d label = new d();
		label.a(text);
		return label;
	}

	public void a(String text) {
		this.text = text;
	}

	public String getString() {
		return text;
	}
}
