package com.badlogic.gdx.b;

import java.util.Iterator;

/**
 * Map from long keys to values, chaining entries per bucket. Capacity stays a power of two so key
 * & d picks the bucket.
 */
public class a {
    private int e_3;
    public int a;

    private int d;
    private int f;// next resize
    
    private d g;

    private float c;

    c[] b;

    public a() {
	this(16, 0.75f);
    }

    public a(int initialCapacity) {
	this(initialCapacity, 0.75f);
    }

    public a(int initialCapacity, float loadFactor) {
	if (initialCapacity > 1 << 30) {
	    throw new IllegalArgumentException("initialCapacity is too large.");
	}
	if (initialCapacity < 0) {
	    throw new IllegalArgumentException("initialCapacity must be greater than zero.");
	}
	if (loadFactor <= 0) {
	    throw new IllegalArgumentException("initialCapacity must be greater than zero.");
	}
	// Rounded up to a power of two: 16 stays 16, 17 becomes 32, 0 becomes 1.
	this.e_3 = e.a(initialCapacity);
	this.c = loadFactor;
	// Resize threshold: 16 * 0.75 gives 12.
	f = (int) (e_3 * loadFactor);
	b = new c[e_3];
	d = e_3 - 1;
    }

    private void a(int newSize) {
	c[] oldEntries = b;
	c[] newEntries = new c[newSize];

	c entry, next;
	long key;
	int index;
	int newmask = newSize-1;
	
	for (int j = 0; j < oldEntries.length; j++) {
	    if ((entry = oldEntries[j]) == null) {
		continue;
	    }
	    /* not essential, but lets the garbage collector reclaim the old table sooner */
	    oldEntries[j] = null;

	    // Each chain is relinked into the new table, which reverses the order of entries that
	    // share a bucket.
	    do {
		next = entry.c;
		key = entry.a;

		index = (int) (key & newmask);

		entry.c = newEntries[index];
		newEntries[index] = entry;
		
	    } while ((entry = next) != null);
	}
	b = newEntries;
	e_3 = newSize;
	f = (int) (newSize * c);
	d = e_3 - 1;
    }

    /**
     * An existing key gets its value replaced and the old value returned. A new key is prepended
     * to its bucket and null is returned.
     */
    public Object a(long key , Object keyValue) {
	c entry = b[(int)(d&key)];

	while (entry != null) {
	    if (entry.a == key) {
		Object oldValue = entry.b;
		entry.b = keyValue;
		return oldValue;
	    }
	    entry = entry.c;
	}

	b[(int)(d&key)] = new c(key, keyValue, b[(int)(d&key)]);
	// Compares the size before the increment. With a threshold of 12, adding the 13th entry
	// doubles the capacity.
	if (a++ >= f) {
	    a(2 * e_3);
	}

	return null;
    }
    
    /**
     * Every call returns the same iterator, reset to the start, so two walks over one map can't
     * overlap.
     */
    public Iterator a(){
	if (g == null) {
	    g = new d(this);
	}else {
	    g.a();
	}
	return g;
    }
    
    public String toString() {
	if (a == 0)
	    return "[]";
	StringBuilder buffer = new StringBuilder(32);
	buffer.append('[');
	c[] table = this.b;
	// Buckets print from the highest index down. The inner loop consumes the rest, so the outer
	// loop ends after one pass.
	for (int i = table.length; i-- > 0;) {
	    c entry = table[i];
	    if (entry == null)
		continue;
	    buffer.append(entry.a);
	    buffer.append('=');
	    buffer.append(entry.b);
	    while ((entry = entry.c) != null) {
		buffer.append(", ");
		buffer.append(entry.a);
		buffer.append('=');
		buffer.append(entry.b);
	    }
	    while (i > 0) {
		entry = table[--i];
		while (entry != null) {
		    buffer.append(", ");
		    buffer.append(entry.a);
		    buffer.append('=');
		    buffer.append(entry.b);
		    entry = entry.c;
		}
	    }
	}
	buffer.append(']');
	return buffer.toString();
    }
}
