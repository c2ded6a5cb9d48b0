/*
 * Loading scene for id 6 that holds a LoadingLayer and registers loading.plist on entry. After the
 * base onExit, it passes loading.plist to r.a().b and loading.png to t.a().b.
 */
package game.friends.pet.daycare.support;

import game.friends.pet.daycare.layers.LoadingLayer;

import org.cocos2d.f.r;
import org.cocos2d.f.t;

public class LoadingScene extends BaseScene {

	public LoadingScene() {
		frameCache.a("loading.plist");
		addChild(new LoadingLayer());
	}

	public static LoadingScene create() {
		return new LoadingScene();
	}

	@Override
	public void onExit() {
		super.onExit();
		r.a().b("loading.plist");
		t.a().b("loading.png");
	}
}
