package game.friends.pet.daycare.sprites;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2d.f.o;
import org.cocos2d.f.q;
import org.cocos2d.f.r;

/**
 * Base of the game's sprites: a sprite of a cached frame with named animations.
 */
public class GameSprite extends o {

	private final Map<String, org.cocos2d.f.a> animations = new HashMap<String, org.cocos2d.f.a>();

	public GameSprite() {
	}

	public GameSprite(String frameName) {
		setDisplayFrame(r.a().c(frameName));
	}

	public static GameSprite sprite(String name) {
		return new GameSprite(name);
	}

	/**
	 * Keeps its own copy of the frames, so the caller may clear its list.
	 */
	public void addAnimation(String name, List<q> frames, float delay) {
		org.cocos2d.f.a animation = org.cocos2d.f.a.a(name, frames);
		animation.setDelay(delay);
		animations.put(name, animation);
	}

	public org.cocos2d.f.a animationByName(String name) {
		return animations.get(name);
	}

	/**
	 * Plays the animation once.
	 */
	public void playeAnimation(String name) {
		runAction(org.cocos2d.a.f.a.a(animationByName(name)));
	}

	/**
	 * Plays the animation once, then calls target.method().
	 */
	public void playeAnimation(String name, Object target, String method) {
		runAction(org.cocos2d.a.f.v.a(org.cocos2d.a.f.a.a(animationByName(name)),
				org.cocos2d.a.e.a.a(target, method)));
	}

	public float getBoundingWidth() {
		return getBoundingBox().size.a;
	}

	public float getBoundingHeight() {
		return getBoundingBox().size.b;
	}
}
