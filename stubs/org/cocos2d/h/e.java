// Stand-in for the 2-D engine's touch delegate.
package org.cocos2d.h;

import android.view.MotionEvent;

public interface e {
	boolean ccTouchesBegan(MotionEvent event);

	boolean ccTouchesMoved(MotionEvent event);

	boolean ccTouchesEnded(MotionEvent event);

	boolean ccTouchesCancelled(MotionEvent event);
}
