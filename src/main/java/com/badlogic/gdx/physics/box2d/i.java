package com.badlogic.gdx.physics.box2d;

/**
 * Holds one final field, created with each instance.
 */
public class i
{
	public final com.badlogic.gdx.a.a a = new com.badlogic.gdx.a.a();
}
