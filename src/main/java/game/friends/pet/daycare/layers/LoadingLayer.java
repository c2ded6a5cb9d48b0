/*
 * Shows a loading bar animated through four frames, then switches to scene 2 as soon as the layer
 * enters.
 */
package game.friends.pet.daycare.layers;

import game.friends.pet.daycare.audio.SceneManager;

import java.util.ArrayList;

//资源加载进度条界面
public class LoadingLayer extends BaseLayer{

	private ArrayList frames = new ArrayList();
	public LoadingLayer() {

		super();
		// The frames are loading_01.png to loading_04.png; i+1 gives the 1-based suffix.
		for (int i=0; i<4; i++) {//更换4次图片，实现“加载条”动态变化
			frames.add(cache.c(String.format("loading_0%d.png", i+1)));
		}
		org.cocos2d.f.a animation = org.cocos2d.f.a.a("loading", frames);//动画
		org.cocos2d.f.o loadingBar = org.cocos2d.f.o.sprite(cache.c("loading_01.png"));
		loadingBar.setPosition(winW/2, winH/2 - 40);
		org.cocos2d.a.f.a action = org.cocos2d.a.f.a.a(0.4f, animation, false);//时间
		loadingBar.runAction(org.cocos2d.a.a.d.a(action));//动作
		addChild(loadingBar, 1);
	}
	
	public void ccsChangeToGame() {
		SceneManager.getInstance().changeScene(2);
	}
	
	@Override
	public void onEnter() {
		super.onEnter();
		
		// super.onEnter runs first so the layer finishes entering before the scene is replaced.
		ccsChangeToGame();
	}
}
