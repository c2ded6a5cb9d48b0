/*
 * Node of a bucket chain: a fixed long key, its value and the next node.
 */
package com.badlogic.gdx.b;

public class Entry {
	public final long key;

	public Object value;

	Entry next;

	Entry(long key, Object value, Entry next) {
		this.key = key;
		this.value = value;
		this.next = next;
	}
	
	public String toString () {
		return key + "=" + value;
	}
}
