package com.badlogic.gdx.physics.box2d;

public class a {
	/**
	 * Public field holder with inline defaults. a starts as StaticBody and m as 1.
	 */
	public BodyDef.BodyType a = BodyDef.BodyType.StaticBody;

	public final com.badlogic.gdx.math.Vector2 b_3 = new com.badlogic.gdx.math.Vector2();

	public float c = 0;

	public final com.badlogic.gdx.math.Vector2 d = new com.badlogic.gdx.math.Vector2();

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
