/*
 * Unit tests for LongMap and MathUtils.nextPowerOfTwo. They cover what put returns, the order
 * toString prints in, the resize when the thirteenth entry goes in at the default threshold, and
 * the shared values iterator with removal during a walk.
 */
package com.badlogic.gdx.b;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class LongMapTest {

	@Test
	public void putReturnsTheOldValueAndListsPairs() {
		LongMap map = new LongMap();
		assertEquals("[]", map.toString());
		assertNull(map.put(1, "a"));
		assertNull(map.put(17, "b"));
		assertNull(map.put(2, "c"));
		assertEquals("b", map.put(17, "B"));
		assertEquals("a", map.put(1, "A"));
		assertEquals(3, map.size);
		// Keys 1 and 17 share bucket 1 under mask 15, and 17 was prepended before 1. toString
		// walks buckets from 15 down, so bucket 2 prints first.
		assertEquals("[2=c, 17=B, 1=A]", map.toString());
	}

	@Test
	public void thirteenthEntryDoublesTheBuckets() {
		LongMap map = new LongMap();
		for (long key = 0; key < 12; key++) {
			// Keys 0, 16, 32 and so on all land in bucket 0 as one chain, which the resize to mask
			// 31 must split.
			map.put(key * 16, key);
		}
		assertEquals(16, map.table.length);
		map.put(12 * 16, 12L);
		assertEquals(32, map.table.length);
		for (long key = 0; key < 13; key++) {
			assertEquals(key, map.put(key * 16, key));
		}
		assertEquals(13, map.size);
	}

	@Test
	public void walkGivesEachValueOnceAndRemoves() {
		LongMap map = new LongMap();
		for (long key : new long[] { 1, 17, 33, 5 }) {
			map.put(key, key);
		}
		Iterator walk = map.values();
		List<Object> seen = new ArrayList<Object>();
		while (walk.hasNext()) {
			Object value = walk.next();
			seen.add(value);
			// Bucket 1 holds 33, 17 and 1 in that order. Removing 33 mid-walk still reaches 17
			// because the unlinked entry keeps its next link.
			if (value.equals(33L) || value.equals(17L)) {
				walk.remove();
			}
		}
		assertEquals(4, seen.size());
		assertTrue(seen.containsAll(List.of(1L, 17L, 33L, 5L)));
		assertSame(walk, map.values());
		seen.clear();
		while (walk.hasNext()) {
			seen.add(walk.next());
		}
		assertEquals(List.of(1L, 5L), seen);
		assertEquals(2, map.size);
		// Only buckets 5 and 1 remain, and they print from the highest index down.
		assertEquals("[5=5, 1=1]", map.toString());
	}

	@Test
	public void nextPowerOfTwo() {
		assertEquals(8, MathUtils.nextPowerOfTwo(5));
		assertEquals(8, MathUtils.nextPowerOfTwo(8));
		assertEquals(32, MathUtils.nextPowerOfTwo(17));
		assertEquals(1, MathUtils.nextPowerOfTwo(1));
	}
}
