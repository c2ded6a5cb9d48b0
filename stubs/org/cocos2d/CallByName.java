// Stand-in for the 2-D engine: calls a public method of a target by its name, as the engine's
// menus, call actions and timers do. What the called method throws is logged and the caller goes on.
package org.cocos2d;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CallByName {
	private CallByName() {
	}

	/** Calls target.name(), or target.name(arg) with a parameter of the given type. */
	public static void call(Object target, String name, Class<?> type, Object arg) {
		if (target == null || name == null) {
			return;
		}
		try {
			if (type == null) {
				target.getClass().getMethod(name).invoke(target);
			} else {
				Method method = target.getClass().getMethod(name, type);
				method.invoke(target, arg);
			}
		} catch (InvocationTargetException e) {
			Log.e("cocos2d", "call " + name + " failed", e.getCause());
		} catch (ReflectiveOperationException e) {
			Log.e("cocos2d", "no method " + name, e);
		}
	}
}
