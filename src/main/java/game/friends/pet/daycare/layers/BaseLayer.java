package game.friends.pet.daycare.layers;

import android.content.Intent;
import android.net.Uri;

import game.friends.pet.daycare.common.Game;

/**
 * Base of every layer: the window size as ints, the frame cache and sprites made from its frames.
 */
public class BaseLayer extends org.cocos2d.d.Layer {

	public int winW, winH;

	protected org.cocos2d.f.r cache;

	public BaseLayer() {
		org.cocos2d.k.g winSize = org.cocos2d.f.c.e().f();
		winW = (int) winSize.a;
		winH = (int) winSize.b;
		cache = org.cocos2d.f.r.a();
	}

	/**
	 * A sprite of that frame at that point, or null when the frame is not loaded.
	 */
	public org.cocos2d.f.o getNode(String name, float x, float y) {
		org.cocos2d.f.q frame = cache.c(name);
		if (frame == null) {
			return null;
		}
		org.cocos2d.f.o node = org.cocos2d.f.o.sprite(frame);
		node.setPosition(x, y);
		return node;
	}

	public org.cocos2d.f.o getNode(String name, float x, float y, float ax, float ay) {
		org.cocos2d.f.o node = getNode(name, x, y);
		if (node != null) {
			node.setAnchorPoint(ax, ay);
		}
		return node;
	}

	public void moreGame() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Game.more_url));
		if (org.cocos2d.f.c.e().b() != null) {
			org.cocos2d.f.c.e().b().startActivity(intent);
		}
	}

	public void ratingMe() {
		org.cocos2d.f.c.e().b().runOnUiThread(new RatingRunnable(this));
	}
}
