// Stand-in for the 2-D engine's touch dispatcher: a touch that a running, visible menu takes on an
// item goes to that menu alone; every other touch goes to each registered delegate and to each
// running, touch-enabled layer.
package org.cocos2d.events;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.d.Layer;
import org.cocos2d.e.MenuItem;
import org.cocos2d.e.a;
import org.cocos2d.f.c;
import org.cocos2d.f.i;
import org.cocos2d.k.e;

/**
 * Menus are special-cased here, whereas the real dispatcher treats a menu as an ordinary targeted
 * delegate ordered by priority.
 */
public class CCTouchDispatcher {
	private static CCTouchDispatcher instance;
	private final List<org.cocos2d.h.e> delegates = new ArrayList<org.cocos2d.h.e>();
	private MenuItem menuItemTouched;
	private a menuTouched;

	public static CCTouchDispatcher sharedDispatcher() {
		if (instance == null) {
			instance = new CCTouchDispatcher();
		}
		return instance;
	}

	/**
	 * The priority is ignored: delegates get touches in the order added, not sorted by priority.
	 */
	public void addDelegate(org.cocos2d.h.e delegate, int priority) {
		delegates.add(delegate);
	}

	public void removeAllDelegates() {
		delegates.clear();
		menuTouched = null;
		menuItemTouched = null;
	}

	/** Hands a touch of the game view on. */
	public void dispatch(MotionEvent event) {
		int action = event.getActionMasked();
		e point = c.e().a(e.c(event.getX(), event.getY()));
		if (action == MotionEvent.ACTION_DOWN) {
			menuTouched = null;
			menuItemTouched = null;
			for (i node : c.e().getRunningNodes()) {
				if (node instanceof a) {
					MenuItem item = ((a) node).itemAt(point.a_3, point.b);
					if (item != null) {
						menuTouched = (a) node;
						menuItemTouched = item;
						return;
					}
				}
			}
		} else if (menuTouched != null) {
			MenuItem item = menuItemTouched;
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				boolean onItem = action == MotionEvent.ACTION_UP && menuTouched.itemAt(point.a_3, point.b) == item;
				menuTouched = null;
				menuItemTouched = null;
				if (onItem) {
					item.activate();
				}
			}
			return;
		}
		List<Object> receivers = new ArrayList<Object>(delegates);
		for (i node : c.e().getRunningNodes()) {
			if (node instanceof Layer && !(node instanceof a) && ((Layer) node).isTouchEnabled()) {
				receivers.add(node);
			}
		}
		for (Object receiver : receivers) {
			org.cocos2d.h.e delegate = (org.cocos2d.h.e) receiver;
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				delegate.ccTouchesBegan(event);
				break;
			case MotionEvent.ACTION_MOVE:
				delegate.ccTouchesMoved(event);
				break;
			case MotionEvent.ACTION_UP:
				delegate.ccTouchesEnded(event);
				break;
			case MotionEvent.ACTION_CANCEL:
				delegate.ccTouchesCancelled(event);
				break;
			}
		}
	}
}
