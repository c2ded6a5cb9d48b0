/*
 * Holds one Vector2 and a two-element Vector2 array, all allocated up front. The protected
 * constructor limits creation to the package and subclasses.
 */
package com.badlogic.gdx.physics.box2d;

public class m
{
	protected final com.badlogic.gdx.math.Vector2 a = new com.badlogic.gdx.math.Vector2();
	protected final com.badlogic.gdx.math.Vector2[] b = {new com.badlogic.gdx.math.Vector2(), new com.badlogic.gdx.math.Vector2()};

	protected m()
	{
	}
}
