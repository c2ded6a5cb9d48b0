// Stand-in for libgdx's Box2D collision filter under its short name: hands on to gdx's Filter.
package com.badlogic.gdx.physics.box2d;

public class f extends Filter {
}
