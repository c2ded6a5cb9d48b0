// Stand-in for the 2-D engine's texture cache: nothing is drawn, so no texture is held.
package org.cocos2d.f;

public class t {
	private static t instance;

	public static t a() {
		if (instance == null) {
			instance = new t();
		}
		return instance;
	}

	/** Purges the cache. */
	public static void b() {
		instance = null;
	}

	/** Drops a texture. */
	public void b(String texture) {
	}
}
