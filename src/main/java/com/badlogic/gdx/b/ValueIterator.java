/*
 * Value view of a LongMap: next() returns the value of the inherited entry field.
 */
package com.badlogic.gdx.b;

class ValueIterator extends EntryIterator {
    final LongMap valueMap;

    ValueIterator(LongMap map) {
	super(map);
	valueMap = map;
    }

    public Object next() {
	return entry.value;
    }
}
