/*
 * Hash map from primitive long keys to Object values, chaining Entry nodes per bucket. The bucket
 * is key & mask with mask = capacity - 1, so it reaches every bucket only while capacity is a
 * power of two. resize doubles capacity and rehashes once a put finds size at threshold. values()
 * hands out one cached iterator.
 */
package com.badlogic.gdx.b;

import java.util.Iterator;

/**
 * Map from long keys to values, chaining entries per bucket. Capacity stays a power of two so key
 * & mask picks the bucket.
 */
public class LongMap {
    private int capacity;
    public int size;

    private int mask;
    private int threshold;// next resize
    
    private ValueIterator values;

    private float loadFactor;

    Entry[] table;

    public LongMap() {
	this(16, 0.75f);
    }

    public LongMap(int initialCapacity) {
	this(initialCapacity, 0.75f);
    }

    public LongMap(int initialCapacity, float loadFactor) {
	if (initialCapacity > 1 << 30) {
	    throw new IllegalArgumentException("initialCapacity is too large.");
	}
	if (initialCapacity < 0) {
	    throw new IllegalArgumentException("initialCapacity must be greater than zero.");
	}
	if (loadFactor <= 0) {
	    throw new IllegalArgumentException("initialCapacity must be greater than zero.");
	}
	this.capacity = MathUtils.nextPowerOfTwo(initialCapacity);
	this.loadFactor = loadFactor;
	threshold = (int) (capacity * loadFactor);
	table = new Entry[capacity];
	mask = capacity - 1;
    }

    /**
     * Relinks each existing node, without copying it, into the bucket key & (newSize - 1),
     * prepending, so chain order can reverse. Example: key 21 sits in bucket 5 at capacity 16 and
     * in bucket 21 at capacity 32.
     */
    private void resize(int newSize) {
	Entry[] oldEntries = table;
	Entry[] newEntries = new Entry[newSize];

	Entry entry, next;
	long key;
	int index;
	int newmask = newSize-1;
	
	for (int j = 0; j < oldEntries.length; j++) {
	    if ((entry = oldEntries[j]) == null) {
		continue;
	    }
	    /* not essential, but lets the garbage collector reclaim the old table sooner */
	    oldEntries[j] = null;

	    do {
		next = entry.next;
		key = entry.key;

		index = (int) (key & newmask);

		entry.next = newEntries[index];
		newEntries[index] = entry;
		
	    } while ((entry = next) != null);
	}
	table = newEntries;
	capacity = newSize;
	threshold = (int) (newSize * loadFactor);
	mask = capacity - 1;
    }

    public Object put(long key , Object keyValue) {
	// mask is non-negative, so the index stays in 0..mask even for negative keys: key -1 with mask
	// 15 gives 15.
	Entry entry = table[(int)(mask&key)];

	while (entry != null) {
	    if (entry.key == key) {
		Object oldValue = entry.value;
		entry.value = keyValue;
		return oldValue;
	    }
	    entry = entry.next;
	}

	table[(int)(mask&key)] = new Entry(key, keyValue, table[(int)(mask&key)]);
	// The post-increment compares the old size. With capacity 16 and load 0.75 the threshold is
	// 12, so the 13th distinct key resizes to 32 with threshold 24. A new key returns null, the
	// same as replacing a null value.
	if (size++ >= threshold) {
	    resize(2 * capacity);
	}

	return null;
    }
    
    /**
     * Every call returns the same object after reset, so two callers cannot iterate independently.
     */
    public Iterator values(){
	if (values == null) {
	    values = new ValueIterator(this);
	}else {
	    values.reset();
	}
	return values;
    }
    
    public String toString() {
	if (size == 0)
	    return "[]";
	StringBuilder buffer = new StringBuilder(32);
	buffer.append('[');
	Entry[] table = this.table;
	// The first non-empty bucket from the top prints without a leading comma. The inner loop then
	// drains all lower buckets with separators and leaves i at 0, which ends the for loop.
	for (int i = table.length; i-- > 0;) {
	    Entry entry = table[i];
	    if (entry == null)
		continue;
	    buffer.append(entry.key);
	    buffer.append('=');
	    buffer.append(entry.value);
	    while ((entry = entry.next) != null) {
		buffer.append(", ");
		buffer.append(entry.key);
		buffer.append('=');
		buffer.append(entry.value);
	    }
	    while (i > 0) {
		entry = table[--i];
		while (entry != null) {
		    buffer.append(", ");
		    buffer.append(entry.key);
		    buffer.append('=');
		    buffer.append(entry.value);
		    entry = entry.next;
		}
	    }
	}
	buffer.append(']');
	return buffer.toString();
    }
}
