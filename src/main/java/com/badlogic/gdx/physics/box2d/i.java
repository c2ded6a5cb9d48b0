/*
 * Holds one public final Vector2, created once and never replaced.
 */
package com.badlogic.gdx.physics.box2d;

public class i
{
	public final com.badlogic.gdx.math.Vector2 a = new com.badlogic.gdx.math.Vector2();
}
