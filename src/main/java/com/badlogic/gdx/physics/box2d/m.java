package com.badlogic.gdx.physics.box2d;

public class m
{
	protected final com.badlogic.gdx.a.a a = new com.badlogic.gdx.a.a();
	protected final com.badlogic.gdx.a.a[] b = {new com.badlogic.gdx.a.a(), new com.badlogic.gdx.a.a()};

	/**
	 * Protected constructor, so instances come from this package or subclasses.
	 */
	protected m()
	{
	}
}
