package com.badlogic.gdx.b;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class LongMapTest {

	@Test
	public void putReturnsTheOldValueAndListsPairs() {
		a map = new a();
		assertEquals("[]", map.toString());
		assertNull(map.a(1, "a"));
		assertNull(map.a(17, "b"));
		assertNull(map.a(2, "c"));
		assertEquals("b", map.a(17, "B"));
		assertEquals("a", map.a(1, "A"));
		assertEquals(3, map.a);
		assertEquals("[2=c, 17=B, 1=A]", map.toString());
	}

	@Test
	public void thirteenthEntryDoublesTheBuckets() {
		a map = new a();
		for (long key = 0; key < 12; key++) {
			map.a(key * 16, key);
		}
		assertEquals(16, map.b.length);
		map.a(12 * 16, 12L);
		assertEquals(32, map.b.length);
		for (long key = 0; key < 13; key++) {
			assertEquals(key, map.a(key * 16, key));
		}
		assertEquals(13, map.a);
	}

	@Test
	public void walkGivesEachValueOnceAndRemoves() {
		a map = new a();
		for (long key : new long[] { 1, 17, 33, 5 }) {
			map.a(key, key);
		}
		Iterator walk = map.a();
		List<Object> seen = new ArrayList<Object>();
		while (walk.hasNext()) {
			Object value = walk.next();
			seen.add(value);
			if (value.equals(33L) || value.equals(17L)) {
				walk.remove();
			}
		}
		assertEquals(4, seen.size());
		assertTrue(seen.containsAll(List.of(1L, 17L, 33L, 5L)));
		assertSame(walk, map.a());
		seen.clear();
		while (walk.hasNext()) {
			seen.add(walk.next());
		}
		assertEquals(List.of(1L, 5L), seen);
		assertEquals(2, map.a);
		assertEquals("[5=5, 1=1]", map.toString());
	}

	@Test
	public void nextPowerOfTwo() {
		assertEquals(8, e.a(5));
		assertEquals(8, e.a(8));
		assertEquals(32, e.a(17));
		assertEquals(1, e.a(1));
	}
}
