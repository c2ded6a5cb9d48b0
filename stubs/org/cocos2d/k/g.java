// Stand-in for the 2-D engine's size (nothing is drawn): width a, height b.
package org.cocos2d.k;

public class g {
	public float a;
	public float b;

	public g(float width, float height) {
		a = width;
		b = height;
	}

	public static g a(float width, float height) {
		return new g(width, height);
	}
}
