// Stand-in for the 2-D engine's rectangle (nothing is drawn): an origin point and a size.
package org.cocos2d.k;

public class f {
	public final e origin;
	public final g size;

	private f(float x, float y, float width, float height) {
		origin = new e(x, y);
		size = new g(width, height);
	}

	public static f a() {
		return new f(0, 0, 0, 0);
	}

	public static f a(e point, g size) {
		return new f(point.a_3, point.b, size.a, size.b);
	}

	public static f a(f rect) {
		return new f(rect.origin.a_3, rect.origin.b, rect.size.a, rect.size.b);
	}

	/** Whether the point lies inside the rectangle. */
	public boolean a(float x, float y) {
		return x >= origin.a_3 && x <= origin.a_3 + size.a && y >= origin.b && y <= origin.b + size.b;
	}

	/** Whether the two rectangles overlap. */
	public static boolean b(f r1, f r2) {
		return r1.origin.a_3 < r2.origin.a_3 + r2.size.a && r2.origin.a_3 < r1.origin.a_3 + r1.size.a
				&& r1.origin.b < r2.origin.b + r2.size.b && r2.origin.b < r1.origin.b + r1.size.b;
	}

	/** Takes the other rectangle's values. */
	public void b(f rect) {
		origin.a_3 = rect.origin.a_3;
		origin.b = rect.origin.b;
		size.a = rect.size.a;
		size.b = rect.size.b;
	}
}
