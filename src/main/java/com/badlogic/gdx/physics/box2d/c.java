/*
 * Keeps a World and a long address from its constructor, plus a six-float array and an m.
 */
package com.badlogic.gdx.physics.box2d;

public class c {
	
	protected long a;
	protected World b;

	private final float[] d = new float[6];
	
	protected final m c = new m();
	
	protected c(World world, long address){
		this.a = address;
		this.b = world;
	}
}
