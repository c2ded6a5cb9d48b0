package com.badlogic.gdx.b;

public class e {

    public static final float[] a;
    public static final float[] b;

    private static final int c;
    private static final float d;
    private static final float[] e;
    private static int f;

    static {
	a = new float[8192];
	b = new float[8192];
	for (int i = 0; i < 8192; i++) {
	    // Samples bin centers over a full turn, so index 0 is 0.5/8192 of 2π.
	    float rad = (0.5f + i) / 8192 * 6.2831855f;
	    a[i] = (float) Math.sin(rad);
	    b[i] = (float) Math.cos(rad);
	}
	
	// Builds a 128 by 128 atan2 table, indexed y * 128 + x.
	c = (int)Math.sqrt(16384);
	d = 1f / (c - 1);
	e = new float[16384];
	for (int y = 0; y < c; ++y) {
	    for (int x = 0; x < c; ++x) {
		e[y * c + x] = (float)Math.atan2((float)y / c, (float)x / c);
	    }
	}
	
	f = (int)System.currentTimeMillis();
    }

    /**
     * Next power of two at or above value: 5 gives 8, 8 stays 8.
     */
    public static int a(int value) {
	return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
}
