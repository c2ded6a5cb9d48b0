// Stand-in for the 2-D engine's sprite frame (nothing is drawn): a name and a size.
package org.cocos2d.f;

import org.cocos2d.k.g;

public class q {
	private final String name;
	private final g size;

	public q(String name, float width, float height) {
		this.name = name;
		this.size = new g(width, height);
	}

	public String getName() {
		return name;
	}

	public g getSize() {
		return new g(size.a, size.b);
	}
}
