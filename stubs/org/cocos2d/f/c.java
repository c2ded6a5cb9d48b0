// Stand-in for the 2-D engine's director: holds the activity and the window size, switches scenes
// and runs the frames on the main looper (nothing is drawn).
package org.cocos2d.f;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.d.d;
import org.cocos2d.events.CCKeyDispatcher;
import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.k.e;
import org.cocos2d.k.g;
import org.cocos2d.opengl.CCGLSurfaceView;

public class c {
	/** The activity, set when the game view is built. */
	public static Activity a_3;
	private static c instance;

	private final g winSize = new g(0, 0);
	private double interval = 1 / 60.0;
	private int orientation;
	private boolean displayFPS;
	private d runningScene;
	private d nextScene;
	private final List<i> runningNodes = new ArrayList<i>();
	private Handler handler;
	private boolean paused;
	private double nextFrameTime;
	private final Runnable frame = new Runnable() {
		public void run() {
			if (!paused) {
				frame();
				postFrame();
			}
		}
	};

	public static c e() {
		if (instance == null) {
			instance = new c();
		}
		return instance;
	}

	public Activity b() {
		return a_3;
	}

	/** Attaches the game view: the engine starts over with no scene and no input delegates. */
	public void a(CCGLSurfaceView view) {
		stopFrames();
		paused = false;
		runningScene = null;
		nextScene = null;
		runningNodes.clear();
		CCTouchDispatcher.sharedDispatcher().removeAllDelegates();
		CCKeyDispatcher.sharedDispatcher().removeAllDelegates();
	}

	public void b(int orientation) {
		this.orientation = orientation;
	}

	public void a(boolean displayFPS) {
		this.displayFPS = displayFPS;
	}

	public void a(double interval) {
		this.interval = interval;
	}

	public void a(float width, float height) {
		winSize.a = width;
		winSize.b = height;
	}

	public g f() {
		return new g(winSize.a, winSize.b);
	}

	/** Runs the first scene, from the next frame on. */
	public void a(d scene) {
		b(scene);
	}

	/** Replaces the running scene at the start of the next frame. */
	public void b(d scene) {
		nextScene = scene;
		if (!paused) {
			startFrames();
		}
	}

	public d getRunningScene() {
		return runningScene;
	}

	/** A touch point in the view to a game point. */
	public e a(e point) {
		return e.c(point.a_3, winSize.b - point.b);
	}

	public void m() {
		paused = true;
		stopFrames();
	}

	public void n() {
		paused = false;
		if (runningScene != null || nextScene != null) {
			startFrames();
		}
	}

	/** Ends the running scene. */
	public void i() {
		stopFrames();
		if (runningScene != null) {
			runningScene.onExit();
			((i) runningScene).cleanup();
		}
		runningScene = null;
		nextScene = null;
		runningNodes.clear();
	}

	/** The nodes between their onEnter and onExit, in the order they entered. */
	public List<i> getRunningNodes() {
		return new ArrayList<i>(runningNodes);
	}

	void nodeEntered(i node) {
		if (!runningNodes.contains(node)) {
			runningNodes.add(node);
		}
	}

	void nodeExited(i node) {
		runningNodes.remove(node);
	}

	private void startFrames() {
		stopFrames();
		handler = new Handler(Looper.getMainLooper());
		nextFrameTime = SystemClock.uptimeMillis();
		postFrame();
	}

	/** Posts the next frame one interval after the last, so that frames keep the interval on average. */
	private void postFrame() {
		nextFrameTime += interval * 1000;
		handler.postDelayed(frame, Math.max(1, Math.round(nextFrameTime) - SystemClock.uptimeMillis()));
	}

	private void stopFrames() {
		if (handler != null) {
			handler.removeCallbacks(frame);
		}
	}

	private void frame() {
		if (nextScene != null) {
			d old = runningScene;
			runningScene = nextScene;
			nextScene = null;
			if (old != null) {
				old.onExit();
				((i) old).cleanup();
			}
			runningScene.onEnter();
			runningScene.onEnterTransitionDidFinish();
		}
		float dt = (float) interval;
		for (i node : getRunningNodes()) {
			node.tickUpdate(dt);
		}
		for (i node : getRunningNodes()) {
			node.tickTimers(dt);
		}
		for (i node : getRunningNodes()) {
			node.tickActions(dt);
		}
	}
}
