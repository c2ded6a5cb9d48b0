// Stand-in for the 2-D engine's debug drawing: nothing is drawn.
package org.cocos2d.opengl;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.k.f;

public class CCDrawingPrimitives {
	public static void ccDrawRect(GL10 gl, f rect) {
	}
}
