package com.badlogic.gdx.b;

/**
 * Chain node with a final long key, a mutable value and the next entry in its bucket.
 */
public class c {
	public final long a;

	public Object b;

	c c;

	c(long key, Object value, c next) {
		this.a = key;
		this.b = value;
		this.c = next;
	}
	
	public String toString () {
		return a + "=" + b;
	}
}
