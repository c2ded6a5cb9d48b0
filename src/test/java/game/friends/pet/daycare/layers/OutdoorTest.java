/*
 * Plays the outside scene through taps on game-view coordinates, dialog clicks and idle time,
 * after a round has begun indoors at scene 2. indoors sets the shared play field and outside adds
 * out, the OutsideLayer, which the dog and clock helpers read, so outside must run first. Tests
 * seed Game fields, tap a spot, advance time and check the dog's position and frame, item
 * visibility and the Game values.
 */
package game.friends.pet.daycare.layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import game.friends.pet.daycare.Play;
import game.friends.pet.daycare.R;
import game.friends.pet.daycare.audio.Prefs;
import game.friends.pet.daycare.audio.SceneManager;
import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.support.GameOverScene;
import game.friends.pet.daycare.support.GameScene;
import game.friends.pet.daycare.support.MainScene;
import game.friends.pet.daycare.support.OutsideScene;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.a.d_2;
import org.cocos2d.f.o;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The outside scene, played by taps on the game view, dialog clicks and time. */
@RunWith(RobolectricTestRunner.class)
public class OutdoorTest {
	private Play play;
	/**
	 * Set only by outside or the first test's own steps; null until then.
	 */
	private OutsideLayer out;

	/**
	 * Game.init resets the round before scene 2 is entered, and the idle lets that scene be built.
	 */
	private Play indoors() {
		play = Play.start();
		Game.init();
		SceneManager.getInstance().changeScene(2);
		play.idle(200);
		return play;
	}

	private void outside() {
		indoors().tap(play.item("ccsNext"));
		play.idle(200);
		out = play.node(OutsideLayer.class);
	}

	/**
	 * The first bitmap font label found is taken as the clock.
	 */
	private String time() {
		return play.node(CCBitmapFontAtlas.class).getString();
	}

	private static String frame(o sprite) {
		return sprite.getDisplayFrame().getName();
	}

	/**
	 * Only visible bars, in child order, so indoor and outdoor bars compare as ordered lists of
	 * percentages.
	 */
	private static List<Float> bars(org.cocos2d.f.i layer) {
		List<Float> shown = new ArrayList<Float>();
		for (d_2 bar : Play.children(layer, d_2.class)) {
			if (bar.getVisible()) {
				shown.add(bar.getPercentage());
			}
		}
		return shown;
	}

	/**
	 * Position is checked within 1 unit on each axis and the frame name is shown in the failure
	 * message.
	 */
	private void assertDogAt(float x, float y, String framePrefix) {
		assertEquals(x, out.dog.getPosition().a_3, 1);
		assertEquals(y, out.dog.getPosition().b, 1);
		assertTrue(frame(out.dog), frame(out.dog).startsWith(framePrefix));
	}

	private void pauseDialog(int button) {
		play.tap(play.item("ccsonPauseOrResume"));
		play.idle(100);
		Play.click(Play.dialog(), button);
	}

	/**
	 * The result screen is named by the frame of the result layer's first child, and the sound is
	 * the last entry in getEffectsPlayed.
	 */
	private void assertRoundEnd(String screen, int effect) {
		assertTrue(play.scene() instanceof GameOverScene);
		assertEquals(screen, frame((o) play.node(GameResultLayer.class).getChildren().get(0)));
		List<Integer> effects = org.cocos2d.i.a.a().getEffectsPlayed();
		assertEquals(effect, (int) effects.get(effects.size() - 1));
	}

	@Test
	public void nextIndoorsLeadsOutWithTheBarsAndTimeGoingOn() {
		indoors();
		// 241 ticks to 240 in 1.1 s and must still read "240" outside, then 239 after a further
		// second, so the clock carries over.
		Game.game_time = 241;
		play.idle(1100);
		List<Float> indoorBars = bars(play.node(GameLayer.class));
		play.tap(play.item("ccsNext"));
		play.idle(200);
		out = play.node(OutsideLayer.class);
		assertTrue(play.scene() instanceof OutsideScene);
		assertEquals(8, SceneManager.currentScene);
		assertEquals(indoorBars, bars(out));
		assertEquals("240", time());
		play.idle(1000);
		assertEquals("239", time());
		assertDogAt(400, 160, "idle_");
	}

	@Test
	public void blackboardDogStudiesThereAloneAndRunsBack() {
		outside();
		Game.game_study = 50;
		Game.game_ball = 50;
		// The blackboard tap comes first; the ball tap while the dog is studying changes nothing,
		// so game_ball stays 50 while study goes from 50 to 75.
		play.tap(95, 200);
		play.idle(300);
		play.tap(640, 136);
		play.idle(900);
		assertDogAt(155, 170, "study_");
		assertEquals(75, Game.game_study, 0.01);
		play.idle(2200);
		assertDogAt(400, 160, "idle_");
		assertTrue(out.ball.getVisible());
		assertEquals(50, Game.game_ball, 0.01);
	}

	@Test
	public void toiletHidesTheDogAWhileThenItRunsBack() {
		outside();
		Game.game_toilet = 50;
		Game.game_ball = 50;
		// The dog hides at the toilet, toilet goes from 50 to 75, and it is visible again before
		// walking back to 400,160.
		play.tap(750, 300);
		play.idle(1500);
		assertFalse(out.dog.getVisible());
		assertDogAt(680, 284, "");
		assertEquals(75, Game.game_toilet, 0.01);
		assertTrue(out.ball.getVisible());
		assertEquals(50, Game.game_ball, 0.01);
		play.idle(1600);
		assertTrue(out.dog.getVisible());
		play.idle(1500);
		assertDogAt(400, 160, "idle_");
	}

	@Test
	public void ballHidesWhileTheDogPlaysAndShowsWhenItIsBack() {
		outside();
		Game.game_ball = 50;
		play.tap(640, 136);
		play.idle(1200);
		assertFalse(out.ball.getVisible());
		assertDogAt(640, 136, "ball_");
		assertEquals(75, Game.game_ball, 0.01);
		play.idle(2800);
		assertDogAt(400, 160, "idle_");
		assertTrue(out.ball.getVisible());
	}

	@Test
	public void toyCarDrivesItsCurveToTheDogHidesAndIsBackASecondLater() {
		outside();
		Game.game_fly = 50;
		// The car is seen mid-curve, then hidden with game_fly raised from 50 to 75, and reset to
		// 480,20 with its still frame a second later.
		play.tap(440, 30);
		play.idle(500);
		assertTrue(out.fastback.getVisible());
		assertTrue(out.fastback.getPosition().a_3 < 300 && out.fastback.getPosition().b > 20);
		assertTrue(frame(out.fastback).startsWith("fly_"));
		assertEquals(50, Game.game_fly, 0.01);
		play.idle(600);
		assertFalse(out.fastback.getVisible());
		assertDogAt(400, 160, "idle_");
		assertEquals(75, Game.game_fly, 0.01);
		play.idle(1000);
		assertTrue(out.fastback.getVisible());
		assertEquals(480, out.fastback.getPosition().a_3, 0.01);
		assertEquals(20, out.fastback.getPosition().b, 0.01);
		assertEquals("fastback.png", frame(out.fastback));
		assertEquals(75, Game.game_fly, 0.01);
	}

	@Test
	public void nextOutsideGoesBackToTheGameScene() {
		outside();
		play.tap(play.item("ccsoutNext"));
		play.idle(200);
		assertTrue(play.scene() instanceof GameScene);
		assertEquals(2, SceneManager.currentScene);
	}

	@Test
	public void pauseOkPausesAndTheNextPauseOkResumes() {
		outside();
		// Ok on the pause dialog toggles: the first freezes clock, dog and music, the second
		// resumes them.
		pauseDialog(R.id.ok);
		String time = time();
		String dog = frame(out.dog);
		play.tap(95, 200);
		play.idle(2000);
		assertEquals(time, time());
		assertDogAt(400, 160, dog);
		assertTrue(org.cocos2d.i.a.a().isMusicPaused());
		pauseDialog(R.id.ok);
		play.idle(1500);
		assertNotEquals(time, time());
		assertFalse(org.cocos2d.i.a.a().isMusicPaused());
	}

	@Test
	public void pauseMenuReturnsToTheMainMenu() {
		outside();
		pauseDialog(R.id.menu);
		play.idle(200);
		assertTrue(play.scene() instanceof MainScene);
		assertEquals(0, SceneManager.currentScene);
	}

	@Test
	public void timeRunningOutWithTheBarsHighWins() {
		outside();
		// Two ticks take 3 to 1 and end the round as a win with the success sound while every bar
		// is still high.
		Game.game_time = 3;
		play.idle(2100);
		assertEquals(1, Game.game_time);
		assertRoundEnd("game_win.jpg", R.raw.music_success);
	}

	@Test
	public void aBarAtZeroLoses() {
		outside();
		// One bar at zero is enough for the lose screen after a single second.
		Game.primary_happy = 0;
		play.idle(1100);
		assertRoundEnd("game_lose.jpg", R.raw.music_fail);
	}

	@Test
	public void soundItemSwitchesTheMusicOffAndOn() {
		outside();
		play.tap(play.item("ccscloseSound"));
		assertTrue(play.item("ccsopenSound").getParent().getVisible());
		assertFalse(play.item("ccscloseSound").getParent().getVisible());
		assertEquals(false, Prefs.getInstance().get("sound", true));
		assertTrue(org.cocos2d.i.a.a().isMusicPaused());
		play.tap(play.item("ccsopenSound"));
		assertTrue(play.item("ccscloseSound").getParent().getVisible());
		assertEquals(true, Prefs.getInstance().get("sound", true));
		assertFalse(org.cocos2d.i.a.a().isMusicPaused());
		assertEquals(R.raw.music_mainmenubackground, org.cocos2d.i.a.a().getMusic());
	}
}
