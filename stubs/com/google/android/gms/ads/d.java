// Stand-in for the ads library's ad request builder under its short name.
package com.google.android.gms.ads;

public class d {
	/** Adds a test device. */
	public d b(String device) {
		return this;
	}

	public b_2 a() {
		return new b_2();
	}
}
