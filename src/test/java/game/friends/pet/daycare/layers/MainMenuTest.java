/*
 * Checks the main menu through the Play harness under Robolectric: each test starts the activity,
 * taps menu items found by selector name or menu nodes, clicks dialog buttons by id and advances
 * frames with idle. It then checks the running scene, the static Game fields, the "SP"
 * preferences, started intents and the latest toast. Tests that need a saved player write "SP"
 * before Play.start, because the menu decides what it shows when it is built. Scene changes go
 * through SceneManager.changeScene and need an idle before the new scene can be inspected.
 */
package game.friends.pet.daycare.layers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import game.friends.pet.daycare.Play;
import game.friends.pet.daycare.R;
import game.friends.pet.daycare.audio.Prefs;
import game.friends.pet.daycare.audio.SceneManager;
import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.support.GameScene;
import game.friends.pet.daycare.support.MainScene;

import org.cocos2d.opengl.CCGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/**
	 * The same "SP" file the game writes, so tests can seed values before a start and read what a
	 * tap saved.
	 */
	private static SharedPreferences sp() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("SP", Context.MODE_PRIVATE);
	}

	/** A fresh process whose "SP" preferences hold a name (and the given flags) from an earlier run. */
	private static Play startNamed(String name) {
		// commit rather than apply, so the name is stored before Play.start builds the menu that
		// reads it.
		sp().edit().putString("name", name).commit();
		return Play.start();
	}

	private static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * Types into the dialog currently showing and presses its ok button, then returns that dialog
	 * so callers can check whether it stayed open.
	 */
	private static Dialog enterName(Play play, String name) {
		Dialog dialog = Play.dialog();
		((EditText) dialog.findViewById(R.id.edit)).setText(name);
		Play.click(dialog, R.id.ok);
		return dialog;
	}

	@Test
	public void startShowsTheMenuInAFullScreenGameViewUnderTheAdStripWithMusic() {
		Play play = Play.start();
		assertTrue(play.scene() instanceof MainScene);
		assertNotNull(play.node(ChooseBackgroundLayer.class));
		assertNotNull(play.node(MainMenuLayer.class));
		assertTrue(play.gameView() instanceof CCGLSurfaceView);
		assertTrue(play.gameView().getParent() instanceof RelativeLayout);
		assertTrue(((ViewGroup) play.adStrip()).getChildAt(0) instanceof AdView);
		// Full screen is read from the window flags bit, not from the layout.
		assertTrue((play.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		org.cocos2d.i.a sound = org.cocos2d.i.a.a();
		// The object that org.cocos2d.i.a.a() returns must hold the menu track, looped and not
		// paused, right after start.
		assertEquals(R.raw.music_mainmenubackground, sound.getMusic());
		assertTrue(sound.isMusicLooped());
		assertFalse(sound.isMusicPaused());
	}

	@Test
	public void playWithNoNameAsksForOneAndShowsItOnThePlate() {
		Play play = Play.start();
		MainMenuLayer menu = play.node(MainMenuLayer.class);
		assertFalse(menu.nameBg.getVisible());
		play.tap(play.item("ccsstartGame"));
		// Twelve letters go in and only the first ten are kept: "abcdefghijkl" becomes
		// "abcdefghij" in Game.role_name, in "SP" and on the plate label.
		Dialog dialog = enterName(play, "abcdefghijkl");
		assertFalse(dialog.isShowing());
		assertEquals("abcdefghij", Game.role_name);
		assertEquals("abcdefghij", sp().getString("name", null));
		assertTrue(menu.nameBg.getVisible());
		assertEquals("abcdefghij", menu.nameLabel.getString());
	}

	@Test
	public void badNamesKeepTheDialogAndIdeographNamesAreCutToFive() {
		Play play = Play.start();
		play.tap(play.item("ccsstartGame"));
		// Blank and symbol names each leave the dialog open with their own toast; the same dialog
		// is reused by the next enterName.
		assertTrue(enterName(play, "  ").isShowing());
		assertEquals("The name should not be null!", ShadowToast.getTextOfLatestToast());
		assertTrue(enterName(play, "Rex!").isShowing());
		assertEquals("Please do not enter special symbols!", ShadowToast.getTextOfLatestToast());
		// Six ideographs are cut to five, a tighter limit than the ten kept for the Latin name
		// above.
		assertFalse(enterName(play, "小狗小狗小狗").isShowing());
		assertEquals("小狗小狗小", Game.role_name);
	}

	@Test
	public void playWithANameAsksForANewGame() {
		// A stored name turns the start item into a yes/no new-game dialog; "no" only closes it.
		Play play = startNamed("Rex");
		play.tap(play.item("ccsstartGame"));
		Dialog dialog = Play.dialog();
		Play.click(dialog, R.id.no);
		assertFalse(dialog.isShowing());
		// Values set here are expected to be overwritten by "yes": hunger and toilet to 100 and
		// the time to 250.
		Game.game_hugry = 3;
		Game.game_time = 7;
		play.tap(play.item("ccsstartGame"));
		dialog = Play.dialog();
		Play.click(dialog, R.id.yes);
		assertFalse(dialog.isShowing());
		assertEquals(100, Game.game_hugry, 0);
		assertEquals(100, Game.game_toilet, 0);
		assertEquals(250, Game.game_time);
		// The switch to the game scene happens only after frames run, so the scene is checked
		// after idle.
		play.idle(100);
		assertTrue(play.scene() instanceof GameScene);
		assertEquals(2, SceneManager.currentScene);
	}

	@Test
	public void aTapOnTheNamePlateRenames() {
		Play play = startNamed("Rex");
		MainMenuLayer menu = play.node(MainMenuLayer.class);
		play.tap(menu.nameBg);
		Dialog dialog = Play.dialog();
		assertEquals("Rex", ((EditText) dialog.findViewById(R.id.edit)).getText().toString());
		assertTrue(enterName(play, "Rex!").isShowing());
		assertEquals("Please do not enter special symbols!", ShadowToast.getTextOfLatestToast());
		assertFalse(enterName(play, "Max").isShowing());
		assertEquals("Max", menu.nameLabel.getString());
		assertEquals("Max", sp().getString("name", null));
	}

	@Test
	public void continueFollowsWhereTheMenuIsBuiltFrom() {
		// A fresh start without a name and a start with one give opposite results from d().
		assertFalse(Play.start().node(MainMenuLayer.class).continueItem.d());
		Play play = startNamed("Rex");
		assertTrue(play.node(MainMenuLayer.class).continueItem.d());

		// Each block below rebuilds the menu with changeScene(0) and shows how the Exit, Out,
		// isFromPause and isFromOver flags decide d().
		sp().edit().putBoolean("Exit", true).commit();
		Game.game_time = 12;
		Game.isFromPause = true;
		SceneManager.getInstance().changeScene(0);
		play.idle(100);
		assertTrue(play.node(MainMenuLayer.class).continueItem.d());

		Game.isFromPause = false;
		// Coming from a finished round gives false and clears isFromOver, so the flag counts only
		// once.
		Game.isFromOver = true;
		SceneManager.getInstance().changeScene(0);
		play.idle(100);
		assertFalse(play.node(MainMenuLayer.class).continueItem.d());
		assertFalse(Game.isFromOver);

		SceneManager.getInstance().changeScene(0);
		play.idle(100);
		assertFalse(play.node(MainMenuLayer.class).continueItem.d());
		// The default true means the check only passes if "Exit" was actually written back as
		// false by the rebuild above.
		assertFalse(sp().getBoolean("Exit", true));

		// "Out" set makes d() false and is reset to false in the same rebuild.
		sp().edit().putBoolean("Out", true).commit();
		SceneManager.getInstance().changeScene(0);
		play.idle(100);
		assertFalse(play.node(MainMenuLayer.class).continueItem.d());
		assertFalse(sp().getBoolean("Out", true));
	}

	@Test
	public void continueRestoresTheSavedRoundAndADisabledOneDoesNothing() {
		// Without a saved round the continue item is disabled, so the tap leaves the main scene in
		// place.
		Play play = Play.start();
		play.tap(play.item("ccscontinue"));
		play.idle(100);
		assertTrue(play.scene() instanceof MainScene);

		// The keys as the game reads them, "toliet" spelling included; the stored "fast" value is
		// expected back in Game.game_fly.
		sp().edit().putInt("time", 120).putFloat("hungry", 70).putFloat("toliet", 65).putFloat("fast", 80).commit();
		play = startNamed("Rex");
		play.tap(play.item("ccscontinue"));
		play.idle(100);
		assertTrue(play.scene() instanceof GameScene);
		assertEquals(120, Game.game_time);
		assertEquals(70, Game.game_hugry, 0);
		assertEquals(65, Game.game_toilet, 0);
		assertEquals(80, Game.game_fly, 0);
	}

	@Test
	public void helpOpensADialogThatItsButtonCloses() {
		Play play = Play.start();
		play.tap(play.item("ccsstartHigh"));
		Dialog dialog = Play.dialog();
		assertTrue(dialog.isShowing());
		Play.click(dialog, R.id.help);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void ratingOpensTheStorePageOrCloses() {
		Play play = Play.start();
		play.tap(play.item("ccsrating"));
		Dialog dialog = Play.dialog();
		Play.click(dialog, R.id.later);
		assertFalse(dialog.isShowing());
		assertNull(started());

		// Reopens the rating dialog with id 10001 so the rating button can be tried after "later"
		// closed the first one.
		play.activity.showDialog(10001);
		dialog = Play.dialog();
		assertTrue(dialog.isShowing());
		Play.click(dialog, R.id.rating);
		assertFalse(dialog.isShowing());
		Intent store = started();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=game.friends.pet.daycare", store.getDataString());
	}

	@Test
	public void moreOpensTheMoreGamesPage() {
		Play play = Play.start();
		play.tap(play.item("ccsmore"));
		assertEquals(Game.more_url, started().getDataString());
	}

	@Test
	public void shareOffersTheGameAsText() {
		Play play = Play.start();
		play.tap(play.item("ccsshareCallback"));
		// Sharing goes through a chooser whose EXTRA_INTENT holds the actual send intent.
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Pet Daycare", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=game.friends.pet.daycare"));
	}

	@Test
	public void theSoundItemSwitchesTheMusicAndTheNextMenuFollows() {
		Play play = Play.start();
		MainMenuLayer menu = play.node(MainMenuLayer.class);
		play.tap(play.item("ccscloseSound"));
		assertTrue(menu.openSoundItem.getVisible());
		assertFalse(menu.closeSoundItem.getVisible());
		// The default is the opposite of the expected value, so a missing key fails the check.
		assertEquals(false, Prefs.getInstance().get("sound", true));
		assertTrue(org.cocos2d.i.a.a().isMusicPaused());

		// Rebuilding the menu must keep the open-sound item showing, so the setting is read back
		// from Prefs on build.
		SceneManager.getInstance().changeScene(0);
		play.idle(100);
		menu = play.node(MainMenuLayer.class);
		assertTrue(menu.openSoundItem.getVisible());
		assertFalse(menu.closeSoundItem.getVisible());

		play.tap(play.item("ccsopenSound"));
		assertFalse(menu.openSoundItem.getVisible());
		assertTrue(menu.closeSoundItem.getVisible());
		assertEquals(true, Prefs.getInstance().get("sound", false));
		assertFalse(org.cocos2d.i.a.a().isMusicPaused());
	}

	@Test
	public void theAdStripShowsOnlyOnTheMenuResultAndLoadingScenes() {
		Play play = Play.start();
		Game.init();
		// Scene ids paired index by index with the expected ad strip visibility; scene 6 is
		// checked with no frames run.
		int[] scenes = { 2, 0, 8, 3, 5, 6 };
		int[] shown = { View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE };
		for (int k = 0; k < scenes.length; k++) {
			SceneManager.getInstance().changeScene(scenes[k]);
			play.idle(scenes[k] == 6 ? 0 : 100);
			assertEquals(shown[k], play.adStrip().getVisibility());
		}
	}

	@Test
	public void leavingStopsFramesAndMusicAndComingBackStartsThem() {
		Play play = Play.start();
		ActivityController<?> controller = play.controller;
		Game.init();
		SceneManager.getInstance().changeScene(2);
		play.idle(100);
		controller.pause();
		// Three seconds while paused leave the time at 250, so no ticks run in the background.
		play.idle(3000);
		assertEquals(250, Game.game_time);
		assertTrue(org.cocos2d.i.a.a().isMusicPaused());
		controller.resume();
		// After resume, 2.1 seconds take the time from 250 to 248, one per second.
		play.idle(2100);
		assertEquals(248, Game.game_time);
		assertFalse(org.cocos2d.i.a.a().isMusicPaused());
		// Going all the way to destroy must leave "Exit" true in "SP".
		controller.pause().stop().destroy();
		assertTrue(sp().getBoolean("Exit", false));
	}
}
