// Stand-in for libgdx's 2-D vector under its short name: hands on to gdx's Vector2.
package com.badlogic.gdx.a;

public class a extends com.badlogic.gdx.math.Vector2 {
}
