// Stand-in for the 2-D engine's colour (nothing is drawn): two named colours the game uses.
package org.cocos2d.k;

public class j {
	public static final j c = new j(255, 255, 255);
	public static final j e = new j(255, 64, 0);

	public final int red, green, blue;

	public j(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
