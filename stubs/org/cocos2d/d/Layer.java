// Stand-in for the 2-D engine's layer: a node that takes touches while touch-enabled and running.
package org.cocos2d.d;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.cocos2d.f.i;

public class Layer extends i implements org.cocos2d.h.a, org.cocos2d.h.e {
	private boolean touchEnabled;

	/**
	 * Only stores the flag; the real layer also registers with the touch dispatcher.
	 */
	public void setIsTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	public boolean ccTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesCancelled(MotionEvent event) {
		return false;
	}

	public boolean ccKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	public boolean ccKeyUp(int keyCode, KeyEvent event) {
		return false;
	}
}
