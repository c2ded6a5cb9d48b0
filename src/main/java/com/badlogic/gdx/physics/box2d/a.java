package com.badlogic.gdx.physics.box2d;

public class a {
	/**
	 * Public field holder with inline defaults. a starts as b.StaticBody and m as 1.
	 */
	public b a = b.StaticBody;

	public final com.badlogic.gdx.a.a b_3 = new com.badlogic.gdx.a.a();

	public float c = 0;

	public final com.badlogic.gdx.a.a d = new com.badlogic.gdx.a.a();

	public float e = 0;

	public float f = 0;

	public float g = 0;

	public boolean h = true;

	public boolean i = true;

	public boolean j = false;

	public boolean k = false;

	public boolean l = true;

	public float m = 1;
}
