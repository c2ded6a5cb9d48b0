/*
 * Public Shape and three floats defaulting to 0.2, 0 and 0, a false flag, and a Filter.
 */
package com.badlogic.gdx.physics.box2d;

public class h {
	public Shape a;

	public float b = 0.2f;

	public float c = 0;

	public float d = 0;

	public boolean e = false;

	public final Filter f = new Filter();

}
