// Stand-in for libgdx's Box2D body type under its short name.
package com.badlogic.gdx.physics.box2d;

public enum b {
	StaticBody
}
