// Stand-in for the ads library's banner size under its short name.
package com.google.android.gms.ads;

public class e {
	public static final e a = new e();
}
