// Stand-in for the 2-D engine's sprite (nothing is drawn): a node showing a frame, whose size it takes.
package org.cocos2d.f;

import org.cocos2d.k.j;

public class o extends i {
	private q displayFrame;
	private boolean flipX;
	private int opacity = 255;
	private j color = j.c;

	public o() {
		setAnchorPoint(0.5f, 0.5f);
	}

	public static o sprite(q frame) {
		o sprite = new o();
		sprite.setDisplayFrame(frame);
		return sprite;
	}

	/** Shows the frame and takes its size; a missing (null) frame leaves the sprite as it was. */
	public void setDisplayFrame(q frame) {
		if (frame == null) {
			return;
		}
		displayFrame = frame;
		setContentSize(frame.getSize().a, frame.getSize().b);
	}

	public q getDisplayFrame() {
		return displayFrame;
	}

	public void setFlipX(boolean flipX) {
		this.flipX = flipX;
	}

	public void setOpacity(int opacity) {
		this.opacity = opacity;
	}

	public int getOpacity() {
		return opacity;
	}

	public void setColor(j color) {
		this.color = color;
	}
}
