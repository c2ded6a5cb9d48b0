// Stand-in for the 2-D engine's key delegate.
package org.cocos2d.h;

import android.view.KeyEvent;

public interface a {
	boolean ccKeyDown(int keyCode, KeyEvent event);

	boolean ccKeyUp(int keyCode, KeyEvent event);
}
