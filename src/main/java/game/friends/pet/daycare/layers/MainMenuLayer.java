/*
 * Builds the main menu layer: the play, continue, help, rating and more buttons, two sound
 * toggles, a share button and a player-name badge. The constructor reads the saved name and the
 * Exit and Out flags from the "SP" preferences, plus the static Game flags, to choose the continue
 * button's images and the flag it passes to it. Each menu item is created with this layer and the
 * name of one of the public ccs methods below, so a method and its string must be renamed
 * together. Dialogs are posted to the UI thread as Runnables that keep this layer as outer and
 * later change its nameBg and nameLabel.
 */
package game.friends.pet.daycare.layers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import game.friends.pet.daycare.audio.Prefs;
import game.friends.pet.daycare.audio.SceneManager;
import game.friends.pet.daycare.audio.SoundManager;
import game.friends.pet.daycare.common.Game;

/**
 * 游戏的主界面
 * */

public class MainMenuLayer extends BaseLayer {

	/**
	 * Badge behind the player name, at (winW / 7 + 30, winH / 2) and z 3; it is hidden on a first
	 * run, and touches inside it open the rename dialog.
	 */
	org.cocos2d.f.o nameBg;

	/**
	 * Replaced from nameBg on every touch down, so the value set in the constructor is never the
	 * one tested.
	 */
	org.cocos2d.k.f boundingBox;

	/**
	 * Continue button; every branch of the constructor assigns it before it goes into the main
	 * menu.
	 */
	org.cocos2d.e.g continueItem;

	/**
	 * Single-item menus stacked at the top-left corner; exactly one is visible: closeSoundItem
	 * while sound is on, openSoundItem while it is off.
	 */
	org.cocos2d.e.a openSoundItem, closeSoundItem;

	org.cocos2d.f.o continueNormal;

	org.cocos2d.f.o continueSelected;

	/**
	 * Player name drawn over nameBg at z 4; it stays null on a first run until
	 * NameInputConfirmListener creates it.
	 */
	org.cocos2d.f.d nameLabel;

	/**
	 * Order matters here: nameBg must exist before the name branch toggles it, and continueItem
	 * must be set before the menu is built from it.
	 */
	public MainMenuLayer() {
		final org.cocos2d.e.g start_menu = org.cocos2d.e.g.a(getNode(
				"button_play01.png", 0, 0), getNode("button_play02.png", 0, 0),
				this, "ccsstartGame");

		nameBg = getNode("namebg.png", winW / 7 + 30, winH / 2);

		addChild(nameBg, 3);

		boundingBox = org.cocos2d.k.f.a();

		// Same preferences file the name dialogs write to; "name" is null until one of them has
		// saved a name.
		SharedPreferences mshare = org.cocos2d.f.c.e().b()
				.getSharedPreferences("SP", Context.MODE_PRIVATE);
		Game.role_name = mshare.getString("name", null);
		boolean isExit = mshare.getBoolean("Exit", false);
		boolean isOut = mshare.getBoolean("Out", false);
		
		// A saved name means a returning player. The branches are tested in order, so isFromPause
		// wins over isFromOver, and Exit counts only while Game.game_time > 0. Example:
		// isFromPause false, isFromOver false, Exit true, game_time 0 and Out false fall through
		// to the last branch, which passes true.
		if (Game.role_name != null) {

			Log.i("TT", "不是第一次进入!!!!");

			if (Game.isFromPause) {
				Log.i("TT", "不是第一次进，来自暂停界面，而且这里的continue按钮式可见的");

				// If returning from pause, set the continue button visible
				continueNormal = getNode("button_continue01.png", 0, 0);
				continueSelected = getNode("button_continue02.png", 0, 0);
				continueItem = org.cocos2d.e.g.a(continueNormal,
						continueSelected, this, "ccscontinue");
				continueItem.a(true);

			} else if (Game.isFromOver) {
				Log.i("TT",
						"不是第一次进，来自成功或失败界面，而且这里的continue按钮式不可见的");

				// Returning from a win or loss screen, turn the continue button off
				continueNormal = getNode("button_continue02.png", 0, 0);
				continueSelected = getNode("button_continue02.png", 0, 0);
				continueItem = org.cocos2d.e.g.a(continueNormal,
						continueSelected, this, "ccscontinue");
				continueItem.a(false);
				Game.isFromOver = false;

			} else if (isExit && (Game.game_time > 0)) {

				Log.i("TT", "退出应用后进入," + "游戏还在进行中");

				// Re-entering after leaving the app, turn the continue button off
				continueNormal = getNode("button_continue02.png", 0, 0);
				continueSelected = getNode("button_continue02.png", 0, 0);
				continueItem = org.cocos2d.e.g.a(continueNormal,
						continueSelected, this, "ccscontinue");
				continueItem.a(false);

				// Exit is cleared with a synchronous commit, so this branch runs once per stored
				// exit.
				SharedPreferences.Editor editor = mshare.edit();
				editor.putBoolean("Exit", false);
				editor.commit();

			} else if (isOut) {

				Log.i("TT", "游戏结束时退出应用后进入" + isOut);

				// else turn the continue button off
				continueNormal = getNode("button_continue02.png", 0, 0);
				continueSelected = getNode("button_continue02.png", 0, 0);
				continueItem = org.cocos2d.e.g.a(continueNormal,
						continueSelected, this, "ccscontinue");
				continueItem.a(false);

				// Out is cleared the same way, so this branch also runs once.
				SharedPreferences.Editor editor = mshare.edit();
				editor.putBoolean("Out", false);
				editor.commit();

			} else {
				Log.i("TT", "未知情况");

				// Show visible
				continueNormal = getNode("button_continue01.png", 0, 0);
				continueSelected = getNode("button_continue02.png", 0, 0);
				continueItem = org.cocos2d.e.g.a(continueNormal,
						continueSelected, this, "ccscontinue");
				continueItem.a(true);
			}

			// The label sits at the same point as nameBg, one z level above it.
			nameBg.setVisible(true);
			nameLabel = org.cocos2d.f.d.a(Game.role_name, "DroidSans", 30);
			nameLabel.setPosition(winW / 7 + 30, winH / 2);
			nameLabel.setColor(org.cocos2d.k.j.c);
			addChild(nameLabel, 4);
			nameLabel.a(Game.role_name);

		} else {
			Log.i("TT", "第一次进入游戏");
			// First run: Game.init() is called and the badge stays hidden until
			// NameInputConfirmListener shows it.
			Game.init();
			// First run, turn the continue button off
			continueNormal = getNode("button_continue02.png", 0, 0);
			continueSelected = getNode("button_continue02.png", 0, 0);
			continueItem = org.cocos2d.e.g.a(continueNormal,
					continueSelected, this, "ccscontinue");
			continueItem.a(false);
			nameBg.setVisible(false);
		}

		final org.cocos2d.e.g help_menu = org.cocos2d.e.g.a(getNode(
				"button_help01.png", 0, 0), getNode("button_help02.png", 0, 0),
				this, "ccsstartHigh");

		final org.cocos2d.e.g more_menu = org.cocos2d.e.g.a(getNode(
				"button_more001.png", 0, 0), getNode("button_more002.png", 0, 0),
				this, "ccsmore");

		final org.cocos2d.e.g rating_menu = org.cocos2d.e.g.a(getNode(
				"button_rating01.png", 0, 0), getNode("button_rating02.png", 0, 0),
				this, "ccsrating");

		// continueItem is non-null here because every branch above assigns it.
		org.cocos2d.e.a menu = org.cocos2d.e.a.a(start_menu, continueItem,
				help_menu, rating_menu, more_menu);
		menu.a(1.4f);
		float h = 0f;
		float w = 0f;
		// offset the menu by the position of its first item
		for (org.cocos2d.f.i i : menu.getChildren()) {
			w = i.getPositionRef().a_3;
			h = i.getPositionRef().b;
			break;
		}
		// The absolute values of the first child's a_3 and b are subtracted from the target point.
		// Example: winW 800, winH 480 and a first child at (0, 120) give (640 + 15 - 0, 384 - 70 -
		// 120) = (655, 194).
		menu.setPosition(winW * 8 / 10 + 15 - Math.abs(w), winH * 4 / 5
				- 70 - Math.abs(h));
		addChild(menu, 4);

		// The same image serves as normal and selected; anchor (0, 1) with position (0, winH) pins
		// the icon's top-left corner to the screen's top-left.
		final org.cocos2d.f.o openSoundItemImage = getNode("sound01.png", 0, 0);
		final org.cocos2d.e.g itemOpenSound = org.cocos2d.e.g.a(
				openSoundItemImage, openSoundItemImage, this, "ccsopenSound");
		itemOpenSound.setAnchorPoint(0.f, 1.f);
		openSoundItem = org.cocos2d.e.a.a(itemOpenSound);
		openSoundItem.a();
		openSoundItem.setPosition(0, winH);
		addChild(openSoundItem);

		final org.cocos2d.f.o closeSoundItemImage = getNode("sound02.png", 0, 0);
		final org.cocos2d.e.g itemCloseSound = org.cocos2d.e.g
				.a(closeSoundItemImage, closeSoundItemImage, this,
						"ccscloseSound");
		itemCloseSound.setAnchorPoint(0.f, 1.f);
		closeSoundItem = org.cocos2d.e.a.a(itemCloseSound);
		closeSoundItem.a();
		closeSoundItem.setPosition(0, winH);
		addChild(closeSoundItem);

		// Defaults to true when "sound" was never stored; the cast expects a Boolean, which
		// ccsopenSound and ccscloseSound store.
		boolean sound = (Boolean) Prefs.getInstance().get("sound", true);
		if (sound) {
			closeSoundItem.setVisible(true);
			openSoundItem.setVisible(false);
			// sound on...
			SoundManager.getInstance().playSoundLooped(0, true);
		} else {
			closeSoundItem.setVisible(false);
			openSoundItem.setVisible(true);
		}

		final org.cocos2d.f.o shareItemImage = getNode("share_r.png", 0, 0);
		final org.cocos2d.e.g shareItem = org.cocos2d.e.g.a(shareItemImage,
				shareItemImage, this, "ccsshareCallback");
		// Anchor (1, 1) at (winW, winH) pins the share icon to the top-right corner.
		shareItem.setAnchorPoint(1.f, 1.f);
		org.cocos2d.e.a shareMenu = org.cocos2d.e.a.a(shareItem);
		shareMenu.setPosition(winW, winH);
		addChild(shareMenu);

		// Game.over is reset each time this layer is built.
		Game.over = false;
		// Needed so that ccTouchesBegan receives touches.
		setIsTouchEnabled(true);
	}

	@Override
	public boolean ccKeyDown(int keyCode, KeyEvent event) {
		// Returns false for every key, the back key included.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			SoundManager.getInstance().resumeSounds();
		return false;
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		org.cocos2d.k.e location = org.cocos2d.f.c.e().a(
				org.cocos2d.k.e.c(event.getX(), event.getY()));
		// convert the touch to OpenGL coords
		boundingBox = nameBg.getBoundingBox();

		if (boundingBox.a(location.a_3, location.b)) {

			// The rename dialog fills its field from Game.role_name, so it opens only once a name
			// exists.
			if (Game.role_name != null) {
				org.cocos2d.f.c.e().b().runOnUiThread(new RenameDialogRunnable(this));
			}
			
		}
	
		// Returns true for every touch, whether or not it hit the badge.
		return true;
	}

	@Override
	public void onEnter() {
		super.onEnter();
	}

	public void ccsstartGame(Object sender) {
		// The name dialog opens only when neither role_name nor isnamed is set; otherwise the
		// new-game confirmation opens. Both are posted to the UI thread.
		if (Game.role_name == null && !Game.isnamed) {
			Log.e("ERROR", "sssssssssssssssssss" + Game.isnamed);
			org.cocos2d.f.c.e().b().runOnUiThread(new NameInputRunnable(this));
		} else {
			Log.e("ERROR", "主角已有名称，点击可以直接进入游戏");
			org.cocos2d.f.c.e().b().runOnUiThread(new StartGameRunnable(this));
		}
	}

	public void ccssetDifficulty(Object sender) {
		// Switch to the set difficulty scene
		SceneManager.getInstance().changeScene(5);
	}

	/**
	 * Bound to the help button; shows the help dialog on the UI thread.
	 */
	public void ccsstartHigh(Object sender) {
		org.cocos2d.f.c.e().b().runOnUiThread(new HelpDialogRunnable(this));
	}

	public void ccsrating(Object sender) {
		ratingMe();
	}

	public void ccsmore(Object sender) {
		// 推荐游戏
		moreGame();
	}

	public void ccscontinue(Object sender) {
		// Game.initContinue() runs before the switch to scene 2, the same index that
		// StartGameConfirmListener uses after Game.init().
		Game.initContinue();
		SceneManager.getInstance().changeScene(2);
	}

	public void ccscontinuepress(Object sender) {
	}

	/**
	 * 分享
	 * 
	 * @param s
	 */
	public void ccsshareCallback(Object s) {
		// Nothing is shared when b() yields null; otherwise a plain-text ACTION_SEND intent is
		// wrapped in a chooser titled with getTitle().
		if (org.cocos2d.f.c.e().b() != null) {
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Pet Daycare");
			shareIntent.putExtra(
					android.content.Intent.EXTRA_TEXT,
					" Hello, I found a charming game \"Pet Daycare\", It is very funny and interesting. You can install it on android market link  \"https://market.android.com/details?id=game.friends.pet.daycare\"");
			org.cocos2d.f.c.e().b().startActivity(Intent.createChooser(shareIntent,
					org.cocos2d.f.c.e().b().getTitle()));
		}
	}

	public void ccsopenSound(Object sender) {
		// Swaps which toggle shows and stores true, so the next MainMenuLayer starts the looped
		// sound in its constructor.
		closeSoundItem.setVisible(true);
		openSoundItem.setVisible(false);
		Prefs.getInstance().put("sound", true);
		SoundManager.getInstance().playSoundLooped(0, true);
	}

	public void ccscloseSound(Object sender) {
		// Mirror of ccsopenSound; storing false makes the next constructor show openSoundItem.
		closeSoundItem.setVisible(false);
		openSoundItem.setVisible(true);
		SoundManager.getInstance().resumeSounds();
		Prefs.getInstance().put("sound", false);
	}
}
