/*
 * Robolectric tests that drive the game through Play. They cover the splash's timing and preloaded
 * sounds, and the Back key on the main menu, in play and on the result scene. They also cover the
 * dog choice with the name dialog, the pause layer of scene 9, and whether each scene's sprites
 * found their frames. Most tests start from Play.start, which resets the game's static state, then
 * change scenes through SceneManager and advance the main looper so queued work runs.
 */
package game.friends.pet.daycare;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import game.friends.pet.daycare.audio.SceneManager;
import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.layers.DogSelectLayer;
import game.friends.pet.daycare.layers.PauseLayer;
import game.friends.pet.daycare.sprites.Dog;
import game.friends.pet.daycare.support.ExtraScene;
import game.friends.pet.daycare.support.GameOverScene;
import game.friends.pet.daycare.support.GameScene;
import game.friends.pet.daycare.support.MainScene;

import java.security.Permission;

import org.cocos2d.e.g;
import org.cocos2d.f.c;
import org.cocos2d.f.i;
import org.cocos2d.f.o;
import org.cocos2d.f.r;
import org.cocos2d.f.t;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeysAndScenesTest {

	@Test
	public void splashPreloadsSoundsThenStartsTheGame() throws InterruptedException {
		// The start time bounds the wait loop below at ten seconds and backs the 3400 ms minimum
		// checked after it.
		long start = System.currentTimeMillis();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertTrue(splash.findViewById(R.id.ivAnimView).getBackground() instanceof AnimationDrawable);
		// After one real second the frame animation is asserted not running. The loop below
		// records whether it ever starts.
		Thread.sleep(1000);
		assertFalse(splash.frameAnimation.isRunning());
		Intent next = null;
		boolean animated = false;
		// The start comes from the background thread and the finish after it on the main thread.
		while ((next == null || !splash.isFinishing()) && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(100);
			animated |= splash.frameAnimation.isRunning();
			// Each pass idles the main looper so posted work runs. The started activity is taken
			// only while next is still null.
			shadowOf(Looper.getMainLooper()).idle();
			if (next == null) {
				next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			}
		}
		assertTrue(animated);
		// The whole splash, from build to finish, must take at least 3.4 seconds of wall-clock
		// time.
		assertTrue(System.currentTimeMillis() - start >= 3400);
		assertEquals(IceRunnerActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(org.cocos2d.i.a.a().getPreloaded().contains(R.raw.music_mainmenubackground));
		assertTrue(org.cocos2d.i.a.a().getPreloaded().contains(R.raw.music_drink));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backOnMainMenuAsksBeforeExit() {
		Play play = Play.start();
		// The first Back shows the exit dialog. No dismisses it and leaves the activity running.
		play.key(KeyEvent.KEYCODE_BACK);
		assertTrue(Play.dialog().isShowing());
		Play.click(Play.dialog(), R.id.no);
		assertFalse(Play.dialog().isShowing());
		assertFalse(play.activity.isFinishing());

		play.key(KeyEvent.KEYCODE_BACK);
		// The texture cache instance is kept so the exit can be shown to replace it.
		t textures = t.a();
		SecurityManager old = System.getSecurityManager();
		// This security manager allows every permission but turns System.exit into an exception,
		// so Yes can exit without ending the test JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			Play.click(Play.dialog(), R.id.yes);
			fail("no System.exit");
		} catch (SecurityException expected) {
			// Yes must call exit with status 0.
			assertEquals("exit 0", expected.getMessage());
		} finally {
			// The previous manager is restored even when an assertion fails.
			System.setSecurityManager(old);
		}
		// After Yes, the frame cache no longer holds the menu's play frame and the texture cache
		// is a new instance.
		assertNull(r.a().c("button_play01.png"));
		assertNotSame(textures, t.a());
		assertTrue(play.activity.isFinishing());
	}

	@Test
	public void backInGameOrOutsideSavesAndPauses() {
		// Scenes 2 and 8 are checked alike, and each pass starts a fresh activity.
		for (int scene : new int[] { 2, 8 }) {
			Play play = Play.start();
			Game.init();
			// The time is set after Game.init so the saved value is told apart per scene: 102 for
			// scene 2, 108 for scene 8.
			Game.game_time = 100 + scene;
			SceneManager.getInstance().changeScene(scene);
			play.idle(200);
			play.key(KeyEvent.KEYCODE_BACK);
			SharedPreferences sp = play.activity.getSharedPreferences("SP", 0);
			// Back alone has saved the time under "time" in "SP".
			assertEquals(100 + scene, sp.getInt("time", 0));
			Dialog pause = Play.dialog();
			assertTrue(pause.isShowing());
			// The dialog's menu button closes it and returns to the main menu scene.
			Play.click(pause, R.id.menu);
			play.idle(100);
			assertFalse(pause.isShowing());
			assertTrue(play.scene() instanceof MainScene);
		}
	}

	@Test
	public void backOnResultStoresOutAndShowsMainMenu() {
		Play play = Play.start();
		SceneManager.getInstance().changeScene(3);
		play.idle(100);
		assertTrue(play.scene() instanceof GameOverScene);
		// Back on the result scene stores true under "Out" in "SP" and returns to the main menu.
		play.key(KeyEvent.KEYCODE_BACK);
		play.idle(100);
		assertTrue(play.activity.getSharedPreferences("SP", 0).getBoolean("Out", false));
		assertTrue(play.scene() instanceof MainScene);
	}

	@Test
	public void dogChoiceThenNameOverTheGame() {
		Play play = Play.start();
		Game.init();
		SceneManager.getInstance().changeScene(5);
		play.idle(100);
		// Scene 5 shows six running items whose selector is ccssetDifficulty.
		assertEquals(6, c.e().getRunningNodes().stream().filter(n -> n instanceof g
				&& "ccssetDifficulty".equals(((g) n).getSelector())).count());
		// Dog type 2 is chosen at first, so only the middle check mark shows.
		assertEquals("010", checks(play));
		assertEquals(2, Game.dogType);
		// A tap on either the check box or the dog image of a tag selects that dog, and only its
		// check mark shows.
		play.tap(dogItem(3, "checkbox01.png"));
		assertEquals(3, Game.dogType);
		assertEquals("001", checks(play));
		play.tap(dogItem(1, "dog01.png"));
		assertEquals(1, Game.dogType);
		assertEquals("100", checks(play));
		play.tap(dogItem(2, "checkbox01.png"));
		assertEquals(2, Game.dogType);
		assertEquals("010", checks(play));

		// The start item brings up the game scene with scene 6 recorded as previous, and the name
		// dialog over it.
		play.tap(play.item("ccsonPushScene"));
		Dialog name = Play.dialog();
		play.idle(200);
		assertTrue(play.scene() instanceof GameScene);
		assertEquals(6, SceneManager.previousScene);
		assertTrue(name.isShowing());
		// OK with an empty field keeps the dialog open. With "Rex" it closes and stores the name.
		Play.click(name, R.id.ok);
		assertTrue(name.isShowing());
		((EditText) name.findViewById(R.id.edit)).setText("Rex");
		Play.click(name, R.id.ok);
		assertFalse(name.isShowing());
		assertEquals("Rex", Game.role_name);
	}

	@Test
	public void scene9ShowsThePauseLayerWhoseItemPausesAndResumes() {
		Play play = Play.start();
		SceneManager.getInstance().changeScene(9);
		play.idle(100);
		assertTrue(play.scene() instanceof ExtraScene);
		PauseLayer layer = play.node(PauseLayer.class);
		assertTrue(layer.getVisible());
		i label = layer.getChildren().get(0);
		// The label gets an action toward point (0, 0), and its x is read to tell paused from
		// running.
		label.runAction(org.cocos2d.a.f.m.b(2, org.cocos2d.k.e.c(0, 0)));
		play.tap(play.item("ccsonPauseOrResume"));
		play.idle(100);
		// While paused, x stays exactly the same over half a second. After the second tap it drops
		// by more than 50.
		float x = label.getPosition().a_3;
		play.idle(500);
		assertEquals(x, label.getPosition().a_3, 0);
		play.tap(play.item("ccsonPauseOrResume"));
		play.idle(500);
		assertTrue(label.getPosition().a_3 < x - 50);
	}

	@Test
	public void everySceneFindsEveryFrameItShows() {
		Play play = Play.start();
		Game.init();
		// The scenes are visited in this order after one Game.init. Each leaf sprite that is not a
		// label must have a display frame.
		for (int scene : new int[] { 0, 2, 8, 3, 5, 9 }) {
			SceneManager.getInstance().changeScene(scene);
			play.idle(100);
			for (i node : c.e().getRunningNodes()) {
				if (node instanceof o && !(node instanceof org.cocos2d.f.d) && node.getChildren().isEmpty()) {
					assertNotNull(scene + ": " + node, ((o) node).getDisplayFrame());
				}
			}
			Dog dog = play.node(Dog.class);
			for (String name : new String[] { "stay1", "run", "runsmall", "runbig", "run2", "eat", "sleep",
					"xizao", "ill", "study", "playball", "fly" }) {
				// When the scene holds a dog, none of its named animations may contain a null
				// frame.
				assertTrue(dog == null || !dog.animationByName(name).getFrames().contains(null));
			}
		}
	}

	/** The dog-choice item of that tag whose image has that frame. */
	private static g dogItem(int tag, String frame) {
		// Scans every running node and returns null when no item matches both the tag and the
		// frame name.
		for (i node : c.e().getRunningNodes()) {
			if (node instanceof g && node.getTag() == tag
					&& frame.equals(((g) node).getNormalImage().getDisplayFrame().getName())) {
				return (g) node;
			}
		}
		return null;
	}

	/** Which of the three check marks show, as "100", "010" or "001". */
	private static String checks(Play play) {
		StringBuilder shown = new StringBuilder();
		// Only sprites showing checkbox02.png count, in child order, giving one digit per check
		// mark.
		for (o sprite : Play.children(play.node(DogSelectLayer.class), o.class)) {
			if ("checkbox02.png".equals(sprite.getDisplayFrame().getName())) {
				shown.append(sprite.getVisible() ? '1' : '0');
			}
		}
		return shown.toString();
	}
}
