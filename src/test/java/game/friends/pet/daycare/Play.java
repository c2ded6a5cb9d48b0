package game.friends.pet.daycare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import game.friends.pet.daycare.audio.SceneManager;
import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.layers.GameLayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.e.MenuItem;
import org.cocos2d.f.c;
import org.cocos2d.f.i;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: runs the game activity as a user does, by taps, keys and time. */
public class Play {
	public final ActivityController<IceRunnerActivity> controller;
	public final IceRunnerActivity activity;

	private Play(ActivityController<IceRunnerActivity> controller) {
		this.controller = controller;
		this.activity = controller.get();
	}

	/** A fresh process: the game's static state as at its start, then the game activity. */
	public static Play start() {
		Game.role_name = null;
		Game.isnamed = false;
		Game.isFromPause = false;
		Game.isFromOver = false;
		Game.game_time = 0;
		Game.dogType = 1;
		SceneManager.currentScene = 0;
		SceneManager.previousScene = 0;
		GameLayer.isFull = false;
		GameLayer.isFull2 = false;
		Play play = new Play(Robolectric.buildActivity(IceRunnerActivity.class).setup());
		play.idle(100);
		return play;
	}

	public void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The strip that holds the ad banner, over the game view. */
	public View adStrip() {
		return ((ViewGroup) gameView().getParent()).getChildAt(1);
	}

	public View gameView() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	/** A tap on the game view at the screen point of that game point (x, 480 - y). */
	public void tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		View view = gameView();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 480 - y, 0);
		view.dispatchTouchEvent(down);
		MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 480 - y, 0);
		view.dispatchTouchEvent(up);
	}

	/** A tap on the middle of a node's box, in its parent's space offset by the ancestors' positions. */
	public void tap(i node) {
		float x = node.getBoundingBox().origin.a_3 + node.getBoundingBox().size.a / 2;
		float y = node.getBoundingBox().origin.b + node.getBoundingBox().size.b / 2;
		for (i parent = node.getParent(); parent != null; parent = parent.getParent()) {
			x += parent.getPositionRef().a_3;
			y += parent.getPositionRef().b;
		}
		tap(x, y);
	}

	public void key(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	public Object scene() {
		return c.e().getRunningScene();
	}

	/** The first running node of that class. */
	public <T> T node(Class<T> type) {
		for (i node : c.e().getRunningNodes()) {
			if (type.isInstance(node)) {
				return type.cast(node);
			}
		}
		return null;
	}

	/** The running menu item that calls that method. */
	public MenuItem item(String selector) {
		for (i node : c.e().getRunningNodes()) {
			if (node instanceof MenuItem && selector.equals(((MenuItem) node).getSelector())) {
				return (MenuItem) node;
			}
		}
		return null;
	}

	/** The children of that class of a node, in the order added. */
	public static <T> List<T> children(i node, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (i child : node.getChildren()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
		}
		return found;
	}

	public static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	public static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
	}
}
