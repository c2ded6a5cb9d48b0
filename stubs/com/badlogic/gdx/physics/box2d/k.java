// Stand-in for libgdx's Box2D shape under its short name: hands on to gdx's Shape.
package com.badlogic.gdx.physics.box2d;

public abstract class k extends Shape {
}
