/*
 * Robolectric tests of one round in the game scene. They cover the bars and countdown at start,
 * the needs that fall every ten seconds, and each care action through taps at fixed game points:
 * milk, food, medicine, the hand, the bed, the bath and the towel. They also cover the win and the
 * loss when the round ends, pause, sound and the Next item. Each test starts from a fresh activity
 * with the dog named Rex and Game.init applied. After each test, no message may have been logged
 * under the cocos2d tag.
 */
package game.friends.pet.daycare.layers;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import game.friends.pet.daycare.Play;
import game.friends.pet.daycare.R;
import game.friends.pet.daycare.audio.Prefs;
import game.friends.pet.daycare.audio.SceneManager;
import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.support.GameOverScene;
import game.friends.pet.daycare.support.GameScene;
import game.friends.pet.daycare.support.MainScene;
import game.friends.pet.daycare.support.OutsideScene;

import java.util.List;

import org.cocos2d.a.d_2;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IndoorTest {
	private Play play;
	private GameLayer layer;

	/** A new round in the game scene, as the new-game dialog's Yes starts it. */
	@Before
	public void newRound() {
		play = Play.start();
		Game.role_name = "Rex";
		Game.init();
		SceneManager.getInstance().changeScene(2);
		play.idle(100);
		layer = play.node(GameLayer.class);
	}

	/** The dog's and the hand's callbacks find the layer they run on, and none fails. */
	@After
	public void noCallbackFailed() {
		assertEquals(0, ShadowLog.getLogsForTag("cocos2d").size());
	}

	private String time() {
		// The first bitmap-font label of the layer shows the seconds left.
		return Play.children(layer, CCBitmapFontAtlas.class).get(0).getString();
	}

	private boolean standing() {
		// Standing means an idle_ frame with the dog at exactly (400, 160).
		return layer.dog.getDisplayFrame().getName().startsWith("idle_")
				&& layer.dog.getPosition().a_3 == 400 && layer.dog.getPosition().b == 160;
	}

	@Test
	public void theGameSceneShowsTheBarsTheTimeAndTheDogStanding() {
		assertTrue(play.scene() instanceof GameScene);
		List<d_2> bars = Play.children(layer, d_2.class);
		// Bars come in pairs. In each pair the even one shows, full at 100, and its partner is
		// hidden.
		for (int k = 0; k < 8; k += 2) {
			assertTrue(bars.get(k).getVisible());
			assertFalse(bars.get(k + 1).getVisible());
			assertEquals(100, bars.get(k).getPercentage(), 0);
		}
		// The countdown starts at 250 and drops by one after a second.
		assertEquals("250", time());
		play.idle(1000);
		assertEquals("249", time());
		assertTrue(standing());
		assertFalse(layer.water.getVisible());
		assertFalse(layer.towel.getVisible());
	}

	@Test
	public void needsFallEveryTenSecondsAndTheLowestIsNamed() {
		// After ten seconds each need has fallen by between 4.6 and 5; hunger falls by exactly 5,
		// from 100 to 95.
		play.idle(10000);
		assertEquals(95, Game.game_hugry, 1e-3);
		assertEquals(95.1, Game.game_thirsty, 1e-3);
		assertEquals(95.4, Game.game_ill, 1e-3);
		assertEquals(95.3, Game.game_bath, 1e-3);
		assertEquals(95.2, Game.game_sleep, 1e-3);
		assertEquals(95.1, Game.game_toilet, 1e-3);
		assertEquals(95.4, Game.game_touch, 1e-3);
		assertEquals(95.3, Game.game_study, 1e-3);
		assertEquals(95.2, Game.game_fly, 1e-3);
		assertEquals(95.1, Game.game_ball, 1e-3);
		List<d_2> bars = Play.children(layer, d_2.class);
		// The first bar's percentage equals Game.primary_hugry, and the need message is still
		// hidden.
		assertEquals(Game.primary_hugry, bars.get(0).getPercentage(), 0);
		List<org.cocos2d.f.d> messages = Play.children(layer, org.cocos2d.f.d.class);
		assertFalse(messages.get(1).getVisible());

		// Bath at 5 is the lowest need, below illness at 30. Its pair swaps so bar 5 shows, and
		// the second message names the need under the dog's name.
		Game.game_bath = 5;
		Game.game_ill = 30;
		play.idle(10000);
		assertTrue(bars.get(5).getVisible());
		assertFalse(bars.get(4).getVisible());
		assertTrue(messages.get(1).getVisible());
		assertEquals("Rex", messages.get(0).getString());
		assertEquals("needs bathing", messages.get(1).getString());
	}

	@Test
	public void milkFillsTheBottleAndTheDogDrinksIt() {
		// A tap on the empty bottle leaves the dog standing, and the tap at (60, 331) fills it.
		play.tap(340, 25);
		play.idle(500);
		assertTrue(standing());
		play.tap(60, 331);
		play.idle(1000);
		assertEquals("bottleful.png", layer.bottle.getDisplayFrame().getName());
		// Thirst at 50 rises by 25 to 75 once the dog has drunk, and the bottle shows empty again.
		Game.game_thirsty = 50;
		play.tap(340, 25);
		play.idle(300);
		assertFalse(standing());
		play.idle(2500);
		assertEquals(75, Game.game_thirsty, 0);
		assertEquals("bottle.png", layer.bottle.getDisplayFrame().getName());
		assertTrue(standing());
	}

	@Test
	public void foodFillsTheBowlAndTheDogEatsIt() {
		// The tap at (160, 330) fills the bowl. Eating then adds 25 to hunger and leaves thirst at
		// 50.
		play.tap(160, 330);
		play.idle(1000);
		assertEquals("foodful.png", layer.bowl.getDisplayFrame().getName());
		Game.game_hugry = 50;
		Game.game_thirsty = 50;
		play.tap(215, 30);
		play.idle(3000);
		assertEquals(75, Game.game_hugry, 0);
		assertEquals(50, Game.game_thirsty, 0);
		assertEquals("bowl.png", layer.bowl.getDisplayFrame().getName());
		assertTrue(standing());
	}

	@Test
	public void medicineRunsTheInjection() {
		Game.game_ill = 50;
		// Medicine at (281, 343) shows the needle, the box and an ill_ frame. Five seconds later
		// illness reads 75 and both are hidden.
		play.tap(281, 343);
		play.idle(100);
		assertTrue(layer.needle.getVisible());
		assertTrue(layer.box.getVisible());
		assertEquals("ill_", layer.dog.getDisplayFrame().getName().substring(0, 4));
		play.idle(5000);
		assertEquals(75, Game.game_ill, 0);
		assertFalse(layer.needle.getVisible());
		assertFalse(layer.box.getVisible());
		assertTrue(standing());
	}

	@Test
	public void theHandStrokesAndOneActionRunsAtATime() {
		Game.game_touch = 50;
		Game.game_sleep = 50;
		// The hand at (420, 331) adds 25 to touch at once. The bed tap right after changes
		// nothing, since one action runs at a time, and after the wait the hand adds another 25,
		// reaching 100.
		play.tap(420, 331);
		assertEquals(75, Game.game_touch, 0);
		play.tap(80, 150);
		play.idle(1000);
		assertEquals(50, Game.game_sleep, 0);
		assertTrue(standing());
		play.idle(1500);
		play.tap(420, 331);
		assertEquals(100, Game.game_touch, 0);
	}

	@Test
	public void theDogSleepsInBed() {
		Game.game_sleep = 50;
		// Within 1.2 seconds sleep rises from 50 to 75 and the dog shows a sleep_ frame. Three
		// seconds later it stands again.
		play.tap(80, 150);
		play.idle(1200);
		assertEquals(75, Game.game_sleep, 0);
		assertEquals("sleep_", layer.dog.getDisplayFrame().getName().substring(0, 6));
		play.idle(3000);
		assertTrue(standing());
	}

	@Test
	public void theBathWashesThenTheTowelDries() {
		Game.game_bath = 50;
		// The bath tap at (700, 200) shows the water and a water_ frame. Within 1.5 seconds of the
		// tap at (650, 381), the water hides and the towel shows.
		play.tap(700, 200);
		play.idle(100);
		assertTrue(layer.water.getVisible());
		assertEquals("water_", layer.dog.getDisplayFrame().getName().substring(0, 6));
		play.tap(650, 381);
		play.idle(1500);
		assertFalse(layer.water.getVisible());
		assertTrue(layer.towel.getVisible());
		// The towel tap adds 25 to bath at once, and the towel hides when the dog stands again.
		play.tap(570, 300);
		assertEquals(75, Game.game_bath, 0);
		play.idle(2500);
		assertFalse(layer.towel.getVisible());
		assertTrue(standing());
	}

	@Test
	public void theRoundEndsWonWhenTheTimeRunsOutWithEveryBarHigh() {
		// With one second left, the round ends won because every bar is still high. Again resets
		// the time to 250 and the state to 100.
		Game.game_time = 1;
		play.idle(1000);
		assertTrue(play.scene() instanceof GameOverScene);
		GameResultLayer result = play.node(GameResultLayer.class);
		assertEquals("game_win.jpg", ((org.cocos2d.f.o) result.getChildren().get(0)).getDisplayFrame().getName());
		assertTrue(org.cocos2d.i.a.a().getEffectsPlayed().contains(R.raw.music_success));
		play.tap(play.item("ccsagainGame"));
		play.idle(100);
		assertTrue(play.scene() instanceof GameScene);
		assertEquals(250, Game.game_time);
		assertEquals(100, Game.primary_State, 0);
	}

	@Test
	public void theRoundEndsLostWhenABarFallsToZero() {
		// Four needs at 1 fall below zero at the ten-second drop, so 10.1 seconds in the round is
		// lost with the fail sound.
		Game.game_touch = Game.game_study = Game.game_fly = Game.game_ball = 1;
		play.idle(10100);
		assertTrue(play.scene() instanceof GameOverScene);
		GameResultLayer result = play.node(GameResultLayer.class);
		assertEquals("game_lose.jpg", ((org.cocos2d.f.o) result.getChildren().get(0)).getDisplayFrame().getName());
		assertTrue(org.cocos2d.i.a.a().getEffectsPlayed().contains(R.raw.music_fail));
		// The more item starts a view intent whose data is Game.more_url, as BaseLayer.moreGame
		// builds it.
		play.tap(play.item("ccsmore"));
		assertEquals(Game.more_url, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity().getDataString());
	}

	@Test
	public void pausePausesTheRoundUntilTheNextPauseAndMenuSavesIt() {
		// The first pause with OK freezes touch, music, the countdown and the dog's frame. The
		// next pause with OK undoes all of it.
		play.tap(play.item("ccsonPauseOrResume"));
		Dialog dialog = Play.dialog();
		Play.click(dialog, R.id.ok);
		assertFalse(dialog.isShowing());
		assertFalse(layer.isTouchEnabled());
		assertTrue(org.cocos2d.i.a.a().isMusicPaused());
		String frame = layer.dog.getDisplayFrame().getName();
		play.idle(3000);
		assertEquals("250", time());
		assertEquals(frame, layer.dog.getDisplayFrame().getName());

		play.tap(play.item("ccsonPauseOrResume"));
		Play.click(Play.dialog(), R.id.ok);
		assertTrue(layer.isTouchEnabled());
		assertFalse(org.cocos2d.i.a.a().isMusicPaused());
		play.idle(1000);
		assertEquals("249", time());

		play.tap(play.item("ccsonPauseOrResume"));
		// Menu from the pause dialog saves 249 under "time" and enables Continue on the main menu.
		Play.click(Play.dialog(), R.id.menu);
		play.idle(100);
		assertTrue(play.scene() instanceof MainScene);
		SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("SP", Context.MODE_PRIVATE);
		assertEquals(249, sp.getInt("time", 0));
		assertTrue(play.node(MainMenuLayer.class).continueItem.d());
	}

	@Test
	public void theSoundItemSwitchesTheMusic() {
		// Each sound item flips the "sound" preference and the music pause. The open item's parent
		// shows only while sound is off.
		play.tap(play.item("ccscloseSound"));
		assertEquals(false, Prefs.getInstance().get("sound", true));
		assertTrue(org.cocos2d.i.a.a().isMusicPaused());
		assertTrue(play.item("ccsopenSound").getParent().getVisible());
		play.tap(play.item("ccsopenSound"));
		assertEquals(true, Prefs.getInstance().get("sound", false));
		assertFalse(org.cocos2d.i.a.a().isMusicPaused());
		assertFalse(play.item("ccsopenSound").getParent().getVisible());
	}

	@Test
	public void nextGoesOutsideOnceHoweverOftenItIsTapped() {
		// Two quick taps on Next give a single change to the outside scene, with 2 recorded as
		// previous.
		play.tap(play.item("ccsNext"));
		play.tap(play.item("ccsNext"));
		play.idle(100);
		assertTrue(play.scene() instanceof OutsideScene);
		assertEquals(2, SceneManager.previousScene);
	}
}
