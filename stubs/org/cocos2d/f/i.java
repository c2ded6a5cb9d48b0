// Stand-in for the 2-D engine's node (nothing is drawn): position, anchor, size, scale, rotation,
// visibility, tag, children, actions and timers, run by the director's frames while entered.
package org.cocos2d.f;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.CallByName;
import org.cocos2d.a.Action;
import org.cocos2d.k.e;
import org.cocos2d.k.f;
import org.cocos2d.k.g;

public class i {
	private final e position = new e(0, 0);
	private final e anchor = new e(0, 0);
	private final g contentSize = new g(0, 0);
	private float scaleX = 1, scaleY = 1;
	private float rotation;
	private boolean visible = true;
	private int tag = -1;
	private int zOrder;
	private i parent;
	private final List<i> children = new ArrayList<i>();
	private final List<Action> actions = new ArrayList<Action>();
	private org.cocos2d.a.i updateCallback;
	private final Map<String, float[]> timers = new LinkedHashMap<String, float[]>();
	private boolean running;
	private boolean paused;

	public e getPosition() {
		return new e(position.a_3, position.b);
	}

	public e getPositionRef() {
		return position;
	}

	public void setPosition(float x, float y) {
		position.a_3 = x;
		position.b = y;
	}

	public void setPosition(e point) {
		setPosition(point.a_3, point.b);
	}

	public void setAnchorPoint(float x, float y) {
		anchor.a_3 = x;
		anchor.b = y;
	}

	public g getContentSize() {
		return new g(contentSize.a, contentSize.b);
	}

	public void setContentSize(float width, float height) {
		contentSize.a = width;
		contentSize.b = height;
	}

	public void setScale(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public i getParent() {
		return parent;
	}

	/**
	 * Never null here; the real node returns null until its first child is added.
	 */
	public List<i> getChildren() {
		return children;
	}

	public void addChild(i child) {
		addChild(child, 0);
	}

	/**
	 * Appends the child without ordering by z, unlike the real node, which inserts each child
	 * sorted by z order.
	 */
	public void addChild(i child, int z) {
		child.zOrder = z;
		child.parent = this;
		children.add(child);
		if (running) {
			child.onEnter();
		}
	}

	public void removeChild(i child, boolean cleanup) {
		if (!children.remove(child)) {
			return;
		}
		if (child.running) {
			child.onExit();
		}
		if (cleanup) {
			child.cleanup();
		}
		child.parent = null;
	}

	/** The box in the parent's space: position less anchor times scaled size, and the scaled size. */
	public f getBoundingBox() {
		// Rotation is ignored here; the real node transforms the box by its full node-to-parent
		// transform, rotation included.
		float width = contentSize.a * scaleX, height = contentSize.b * scaleY;
		return f.a(e.c(position.a_3 - anchor.a_3 * width, position.b - anchor.b * height), g.a(width, height));
	}

	public void runAction(Action action) {
		action.start(this);
		actions.add(action);
	}

	public void stopAllActions() {
		actions.clear();
	}

	public void schedule(org.cocos2d.a.i callback) {
		updateCallback = callback;
	}

	public void schedule(String name, float seconds) {
		timers.put(name, new float[] { seconds, 0 });
	}

	public void unschedule(String name) {
		timers.remove(name);
	}

	public void pauseSchedulerAndActions() {
		paused = true;
	}

	public void resumeSchedulerAndActions() {
		paused = false;
	}

	public void onEnter() {
		running = true;
		c.e().nodeEntered(this);
		for (i child : new ArrayList<i>(children)) {
			child.onEnter();
		}
	}

	public void onExit() {
		running = false;
		c.e().nodeExited(this);
		for (i child : new ArrayList<i>(children)) {
			child.onExit();
		}
	}

	public void onEnterTransitionDidFinish() {
		for (i child : new ArrayList<i>(children)) {
			child.onEnterTransitionDidFinish();
		}
	}

	public void draw(GL10 gl) {
	}

	/** Stops the actions and timers of this node and of every node under it. */
	void cleanup() {
		actions.clear();
		timers.clear();
		updateCallback = null;
		for (i child : new ArrayList<i>(children)) {
			child.cleanup();
		}
	}

	boolean isTicking() {
		return running && !paused;
	}

	void tickUpdate(float dt) {
		if (updateCallback != null && isTicking()) {
			updateCallback.update(dt);
		}
	}

	void tickTimers(float dt) {
		for (Map.Entry<String, float[]> timer : new ArrayList<Map.Entry<String, float[]>>(timers.entrySet())) {
			float[] state = timer.getValue();
			if (!isTicking() || timers.get(timer.getKey()) != state) {
				continue;
			}
			state[1] += dt;
			if (state[1] >= state[0] - 1e-4f) {
				state[1] -= state[0];
				CallByName.call(this, timer.getKey(), float.class, state[0]);
			}
		}
	}

	void tickActions(float dt) {
		for (Action action : new ArrayList<Action>(actions)) {
			if (!isTicking() || !actions.contains(action)) {
				continue;
			}
			action.step(dt);
			if (action.isDone()) {
				actions.remove(action);
			}
		}
	}
}
