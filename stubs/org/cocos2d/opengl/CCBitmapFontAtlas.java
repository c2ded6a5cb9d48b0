// Stand-in for the 2-D engine's bitmap-font text (nothing is drawn): a node that keeps its text.
package org.cocos2d.opengl;

import org.cocos2d.f.i;

public class CCBitmapFontAtlas extends i {
	private String text;

	public static CCBitmapFontAtlas bitmapFontAtlas(String text, String fnt) {
		CCBitmapFontAtlas atlas = new CCBitmapFontAtlas();
		atlas.setString(text);
		return atlas;
	}

	public void setString(String text) {
		this.text = text;
	}

	public String getString() {
		return text;
	}
}
