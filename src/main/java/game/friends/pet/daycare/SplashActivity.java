/*
 * Shows the splash layout full screen and starts SplashLoadTask, which starts this activity's
 * frame animation and later the game activity. The task starts before frameAnimation is assigned.
 * Its progress callback runs on the UI thread only after onCreate returns, and it also checks for
 * null.
 */
package game.friends.pet.daycare;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class SplashActivity extends Activity {

	private ImageView ivAnim;
	AnimationDrawable frameAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The task finishes this activity once loading is done, so the splash does not stay on the
		// back stack.
		new SplashLoadTask(this).execute();
		ivAnim = (ImageView) findViewById(R.id.ivAnimView);
		ivAnim.setBackgroundResource(R.anim.loading);
		frameAnimation = (AnimationDrawable) ivAnim.getBackground();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
