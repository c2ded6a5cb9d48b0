package com.badlogic.gdx.b;

class d extends b {
    final a c;

    d(a map) {
	super(map);
	c = map;
    }

    /**
     * Yields the current entry's value rather than the entry itself.
     */
    public Object next() {
	return a.b;
    }
}
