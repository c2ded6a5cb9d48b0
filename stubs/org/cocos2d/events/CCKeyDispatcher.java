// Stand-in for the 2-D engine's key dispatcher: hands keys to its delegates until one consumes it.
package org.cocos2d.events;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.h.a;

public class CCKeyDispatcher {
	private static CCKeyDispatcher instance;
	private final List<a> delegates = new ArrayList<a>();

	public static CCKeyDispatcher sharedDispatcher() {
		if (instance == null) {
			instance = new CCKeyDispatcher();
		}
		return instance;
	}

	public void addDelegate(a delegate, int priority) {
		delegates.add(delegate);
	}

	public void removeAllDelegates() {
		delegates.clear();
	}

	/** Whether a delegate consumed the key. */
	public boolean dispatch(int keyCode, KeyEvent event) {
		for (a delegate : new ArrayList<a>(delegates)) {
			boolean consumed = event.getAction() == KeyEvent.ACTION_DOWN ? delegate.ccKeyDown(keyCode, event)
					: delegate.ccKeyUp(keyCode, event);
			if (consumed) {
				return true;
			}
		}
		return false;
	}
}
