/*
 * Builds the dog selection screen: three dog images and three checkboxes, all wired to
 * ccssetDifficulty with tags 1, 2 and 3, plus a next button wired to ccsonPushScene. A tap
 * accepted by ccssetDifficulty stores the tag in dogChoice and Game.dogType, and then
 * refreshCheckmarks shows the checkmark sprite that lies over the matching box. The constructor
 * calls refreshCheckmarks while dogChoice is still 0, so the screen opens with the second dog
 * checked and Game.dogType set to 2. ccsonPushScene switches to scene 6 and then posts the name
 * dialog.
 */
package game.friends.pet.daycare.layers;

import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.audio.SceneManager;

//新游戏界面
public class DogSelectLayer extends BaseLayer {
	
	/**
	 * Only its a field is read, as the x of the next button.
	 */
	private org.cocos2d.k.g screenSize;
	/**
	 * Stays 0 until a tap is accepted; after that it holds the tag, 1 to 3, of the last chosen
	 * dog.
	 */
	int dogChoice = 0;

	org.cocos2d.f.o dog1Box;
	org.cocos2d.f.o dog1Check;
	 
	org.cocos2d.f.o dog2Box;
	org.cocos2d.f.o dog2Check;
	
	org.cocos2d.f.o dog3Box;
	org.cocos2d.f.o dog3Check;
	
	public DogSelectLayer() {
		org.cocos2d.f.o background = getNode("game_choose_2.jpg",0,0,0,0);//游戏界面背景
		addChild(background, 1);
		screenSize = org.cocos2d.f.c.e().f();
		
		 // Dogs sit at x = winW/5, 2*winW/5+10 and 4*winW/5-10, all at y = winH/3; for winW 800
		 // that is 160, 330 and 630.
		 org.cocos2d.f.o dog1NotClickedNode = this.getNode("dog01.png",winW*1/5,winH/3); 
		 org.cocos2d.e.g dog1Button = org.cocos2d.e.g.a(dog1NotClickedNode,dog1NotClickedNode, this, "ccssetDifficulty");//建立游戏按钮
		 // ccssetDifficulty copies this tag into dogChoice, so it must match the numbering
		 // refreshCheckmarks uses for each dog.
		 dog1Button.setTag(1);
		 dog1Button.setAnchorPoint(0, 0.5f);
		 org.cocos2d.e.a dog1Menu = org.cocos2d.e.a.a(dog1Button);//设置按钮
		 dog1Menu.setPosition(winW*1/5, winH/3);
		 addChild(dog1Menu,2);
		 
		 org.cocos2d.f.o dog2NotClickedNode = this.getNode("dog02.png",winW*2/5+10,winH/3); 
		 org.cocos2d.e.g dog2Button = org.cocos2d.e.g.a(dog2NotClickedNode,dog2NotClickedNode, this, "ccssetDifficulty");//建立游戏按钮
		 dog2Button.setTag(2);
		 dog2Button.setAnchorPoint(0, 0.5f);
		 org.cocos2d.e.a dog2Menu = org.cocos2d.e.a.a(dog2Button);//设置按钮
		 dog2Menu.setPosition(winW*2/5+10, winH/3);
		 addChild(dog2Menu,2);
		 
		 org.cocos2d.f.o dog3NotClickedNode = this.getNode("dog03.png",winW*4/5-10,winH/3); 
		 org.cocos2d.e.g dog3Button = org.cocos2d.e.g.a(dog3NotClickedNode,dog3NotClickedNode, this, "ccssetDifficulty");//建立游戏按钮
		 dog3Button.setTag(3);
		 dog3Button.setAnchorPoint(0, 0.5f);
		 org.cocos2d.e.a dog3Menu = org.cocos2d.e.a.a(dog3Button);//设置按钮
		 dog3Menu.setPosition(winW*4/5-10, winH/3);
		 addChild(dog3Menu,2);
		 
		// Each box button carries its dog's tag and sits 10 below the dog's position, so tapping
		// the box or the dog picks the same dog.
		dog1Box = org.cocos2d.f.o.sprite(cache.c("checkbox01.png"));
		org.cocos2d.e.g dog1BoxButton = org.cocos2d.e.g.a(dog1Box,dog1Box, this, "ccssetDifficulty");//建立游戏按钮
		dog1BoxButton.setAnchorPoint(1, 0.5f);
		dog1BoxButton.setTag(1);
		org.cocos2d.e.a dog1BoxMenu = org.cocos2d.e.a.a(dog1BoxButton);//设置按钮
		dog1BoxMenu.setPosition(winW*1/5, winH/3-10);
		addChild(dog1BoxMenu,2);
		 
		// The checkmark copies its box's anchor and position and is added after the box at the
		// same z, so it draws over the box when shown.
		dog1Check = org.cocos2d.f.o.sprite(cache.c("checkbox02.png"));
		dog1Check.setAnchorPoint(1, 0.5f);
        dog1Check.setPosition(winW*1/5, winH/3-10);
        addChild(dog1Check, 2);
		 
		dog2Box = org.cocos2d.f.o.sprite(cache.c("checkbox01.png"));
		org.cocos2d.e.g dog2BoxButton = org.cocos2d.e.g.a(dog2Box,dog2Box, this, "ccssetDifficulty");//建立游戏按钮
		dog2BoxButton.setAnchorPoint(1, 0.5f);
		dog2BoxButton.setTag(2);
		org.cocos2d.e.a dog2BoxMenu = org.cocos2d.e.a.a(dog2BoxButton);//设置按钮
		dog2BoxMenu.setPosition(winW*2/5+10, winH/3-10);
		addChild(dog2BoxMenu,2);
		 
		dog2Check = org.cocos2d.f.o.sprite(cache.c("checkbox02.png"));
		dog2Check.setAnchorPoint(1, 0.5f);
        dog2Check.setPosition(winW*2/5+10, winH/3-10);
        addChild(dog2Check, 2);
		 
		dog3Box = org.cocos2d.f.o.sprite(cache.c("checkbox01.png"));
		org.cocos2d.e.g dog3BoxButton = org.cocos2d.e.g.a(dog3Box,dog3Box, this, "ccssetDifficulty");//建立游戏按钮
		dog3BoxButton.setAnchorPoint(1, 0.5f);
		dog3BoxButton.setTag(3);
		org.cocos2d.e.a dog3BoxMenu = org.cocos2d.e.a.a(dog3BoxButton);//设置按钮
		dog3BoxMenu.setPosition(winW*4/5-10, winH/3-10);
		addChild(dog3BoxMenu,2);
		 
		dog3Check = org.cocos2d.f.o.sprite(cache.c("checkbox02.png"));
		dog3Check.setAnchorPoint(1, 0.5f);
        dog3Check.setPosition(winW*4/5-10, winH/3-10);
        addChild(dog3Check, 2);
		
		//进入下一场景按钮
		org.cocos2d.f.o next2 = this.getNode("next2.png",0,0,0,0); 
		org.cocos2d.e.g nextItem = org.cocos2d.e.g.a(next2,next2, this, "ccsonPushScene");//建立游戏按钮
		nextItem.setAnchorPoint(1, 0);
		org.cocos2d.e.a nextMenu= org.cocos2d.e.a.a(nextItem);//设置按钮
		nextMenu.setPosition(screenSize.a,10);
		addChild(nextMenu,2);
		
		// Must come after all three checkmarks exist, because it touches each of them.
		refreshCheckmarks();
	}
	
	/**
	 * Exactly one checkmark is visible; any value other than 1 to 3, including the initial 0,
	 * shows the second and makes it the game's dog.
	 */
	public void refreshCheckmarks() {
		if (dogChoice == 1){
			this.dog1Check.setVisible(true);
			this.dog2Check.setVisible(false);
			this.dog3Check.setVisible(false);
		}else if (dogChoice == 2){
			this.dog1Check.setVisible(false);
			this.dog2Check.setVisible(true);
			this.dog3Check.setVisible(false);
		}else if (dogChoice == 3){
			this.dog1Check.setVisible(false);
			this.dog2Check.setVisible(false);
			this.dog3Check.setVisible(true);
		}else{
			this.dog1Check.setVisible(false);
			this.dog2Check.setVisible(true);
			this.dog3Check.setVisible(false);
			Game.dogType = 2;
		}
	}
	
	public void ccsonPushScene(Object sender){
		//弹出对话框
		SceneManager.getInstance().changeScene(6);
		// Android views must be created on the UI thread, so the dialog is posted there rather
		// than built here.
		org.cocos2d.f.c.e().b().runOnUiThread(new ShowNameDialog(this));
	}
	
	/**
	 * Shared by all six dog and box buttons; the sender's tag decides which dog is chosen.
	 */
	public void ccssetDifficulty(Object sender) {

		org.cocos2d.e.g n = (org.cocos2d.e.g) sender;
		// Taps for which n.d() returns false change nothing.
		if(n.d()) {
			dogChoice = n.getTag();
			Game.dogType = dogChoice;
			refreshCheckmarks();
		}
	}
 
}
