/*
 * Holds a public six-float array and a private Vector2.
 */
package com.badlogic.gdx.physics.box2d;

public class l
{
	public float[] a = new float[6];
	private com.badlogic.gdx.math.Vector2 b = new com.badlogic.gdx.math.Vector2();
}
