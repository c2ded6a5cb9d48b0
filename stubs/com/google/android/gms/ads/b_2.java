// Stand-in for the ads library's ad request under its short name; a names the emulator as a test device.
package com.google.android.gms.ads;

public class b_2 {
	public static final String a = "emulator";
}
