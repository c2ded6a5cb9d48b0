/*
 * Builds static lookup tables once, at class load: 8192 sine and cosine samples over one turn,
 * each taken at the middle of its step, and a 128 by 128 atan2 grid.
 */
package com.badlogic.gdx.b;

public class MathUtils {

    public static final float[] sin;
    public static final float[] cos;

    private static final int atan2Dim;
    private static final float atan2DimMinus1Inv;
    private static final float[] atan2;
    private static int seed;

    static {
	sin = new float[8192];
	cos = new float[8192];
	for (int i = 0; i < 8192; i++) {
	    float rad = (0.5f + i) / 8192 * 6.2831855f;
	    sin[i] = (float) Math.sin(rad);
	    cos[i] = (float) Math.cos(rad);
	}
	
	atan2Dim = (int)Math.sqrt(16384);
	atan2DimMinus1Inv = 1f / (atan2Dim - 1);
	atan2 = new float[16384];
	for (int y = 0; y < atan2Dim; ++y) {
	    for (int x = 0; x < atan2Dim; ++x) {
		atan2[y * atan2Dim + x] = (float)Math.atan2((float)y / atan2Dim, (float)x / atan2Dim);
	    }
	}
	
	seed = (int)System.currentTimeMillis();
    }

    /**
     * For example, 5 gives 1 << (32 - 29) = 8, 8 also gives 8, and 1 gives 1.
     */
    public static int nextPowerOfTwo(int value) {
	return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
}
