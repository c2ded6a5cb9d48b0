package game.friends.pet.daycare;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.cocos2d.e.a;
import org.cocos2d.e.g;
import org.cocos2d.f.c;
import org.cocos2d.f.i;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game as Android does, in Robolectric: the launcher activity, its splash, the game
 * activity it starts, a few frames; then prints the running scene and what its menus offer.
 * Run it with README's start command (it is not one of the tests).
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() throws InterruptedException {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent next = null;
		// The start comes from the background thread and the finish after it on the main thread.
		for (int waited = 0; (next == null || !splash.isFinishing()) && waited < 10000; waited += 100) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			if (next == null) {
				next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			}
		}
		System.out.println("Splash started " + next.getComponent().getClassName()
				+ (splash.isFinishing() ? " and finished" : ""));
		Robolectric.buildActivity(IceRunnerActivity.class, next).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		System.out.println("Running scene: " + c.e().getRunningScene().getClass().getSimpleName());
		for (i node : c.e().getRunningNodes()) {
			if (node instanceof a && visible(node)) {
				for (i item : node.getChildren()) {
					g button = (g) item;
					System.out.println("  " + button.getNormalImage().getDisplayFrame().getName() + " -> "
							+ button.getSelector() + (button.d() ? "" : " (disabled)"));
				}
			}
		}
	}

	private static boolean visible(i node) {
		for (; node != null; node = node.getParent()) {
			if (!node.getVisible()) {
				return false;
			}
		}
		return true;
	}
}
