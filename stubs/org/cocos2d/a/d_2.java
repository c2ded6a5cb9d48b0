// Stand-in for the 2-D engine's progress bar (nothing is drawn): keeps its type and percentage.
package org.cocos2d.a;

public class d_2 extends org.cocos2d.f.i {
	private float percentage;
	private int type;

	public static d_2 a(String image) {
		return new d_2();
	}

	/** Sets the bar's type. */
	public void b(int type) {
		this.type = type;
	}

	/** Sets the percentage shown. */
	public void a(float percentage) {
		this.percentage = percentage;
	}

	public float getPercentage() {
		return percentage;
	}
}
