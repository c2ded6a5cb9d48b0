/*
 * Builds the end-of-game screen: it picks the win or lose background from Game.isWin and adds a
 * two-button menu for playing again and for more games. Constructing it clears Game.isFromPause
 * and sets Game.isnamed. ccsagainGame resets Game before switching to scene 2, and ccsmore hands
 * off to moreGame.
 */
package game.friends.pet.daycare.layers;

import android.util.Log;

import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.audio.SceneManager;

//游戏结束界面，判断胜负
public class GameResultLayer extends BaseLayer {
	
	
	public GameResultLayer() {
		Game.isFromPause = false;
		Game.isnamed = true;
		org.cocos2d.f.o background;
		if( Game.isWin )//游戏胜利
			background = getNode("game_win.jpg",0,0,0,0);//游戏胜利
		else
			background = getNode("game_lose.jpg",0,0,0,0);//游戏失败
		if (background != null )
			addChild(background, 1);
		
		//新游
		org.cocos2d.e.g againButton = org.cocos2d.e.g.a(getNode("button_again01.png",0,0), getNode("button_again02.png",0,0), this, "ccsagainGame");
		againButton.setAnchorPoint(1.0f, 1.0f);
		org.cocos2d.e.a menu;
		
		org.cocos2d.e.g moreButton = org.cocos2d.e.g.a(getNode("button_more01.png",0,0), getNode("button_more02.png",0,0), this, "ccsmore");//更多游戏
		moreButton.setAnchorPoint(1.0f, 1.0f);
		
		if( Game.isWin )	{
			Log.e("ERROR","MENU  MENU");
			org.cocos2d.e.g moreButton2 = org.cocos2d.e.g.a(getNode("button_more01.png",0,0), getNode("button_more02.png",0,0), this, "ccsmore");//更多游戏
			moreButton2.setAnchorPoint(1.0f, 1.0f);
			menu = org.cocos2d.e.a.a(againButton,moreButton2);//设置按钮			
		}else
			menu = org.cocos2d.e.a.a(againButton,moreButton);//设置按钮
		menu.setAnchorPoint(1.0f, 1.0f);
		
		
		menu.b(2.0f);
		org.cocos2d.k.e pos = null;
		float caX = 0,caY = 0;
		// only the first child's position is used
		for(org.cocos2d.f.i item : menu.getChildren()){			
			pos = item.getPositionRef();
			caX = pos.a_3;
			caY = pos.b;
			break;
		}
		// The menu is offset by the first child's position; with winW 800, winH 480 and that child
		// at (0,0), x = 744-50 = 694 and y = 180-40 = 140.
		menu.setPosition( winW*9.3f/10 - 50 - Math.abs(caX), winH*3f/8 - 40 - Math.abs(caY));
		addChild(menu,5);
	}
	
	//重新开始该游戏者场景   
	public void ccsagainGame(Object sender) {
		// Game.init runs before the scene change, so scene 2 starts from freshly reset game state.
		Game.init();
		SceneManager.getInstance().changeScene(2);
	}

	//更多游戏
	public void ccsmore(Object sender){
		moreGame();
	}
}
