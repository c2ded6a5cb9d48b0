// Stand-in for the 2-D engine's sprite sheet: a node that holds sprites (nothing is drawn).
package org.cocos2d.f;

public class s extends i {
	public static s spriteSheet(String texture, int capacity) {
		return new s();
	}
}
