// Stand-in for the 2-D engine's point (nothing is drawn): x is a_3, y is b.
package org.cocos2d.k;

public class e {
	public float a_3;
	public float b;

	public e(float x, float y) {
		a_3 = x;
		b = y;
	}

	public static e c(float x, float y) {
		return new e(x, y);
	}
}
