/*
 * Keeps a Body and a long address from its constructor, plus a three-short array and a Filter.
 */
package com.badlogic.gdx.physics.box2d;

public class g {
	private final Body b;
	protected final long a;
	private final short[] c = new short[3];
	private final Filter d = new Filter();
	
	protected g(Body body, long address){
		this.b = body;
		this.a = address;
	}
}
