/*
 * Hosts the game screen. onCreate builds a full-screen layout in which the GL surface view fills
 * the screen and a banner ad container is pinned to the bottom. It sets up preferences and levels,
 * passes the view and MainScene.create() to calls on c.e(), and registers AdVisibilityReceiver.
 * Key events reach ccKeyDown through CCKeyDispatcher. There the SceneManager exit code decides
 * between showing the exit dialog (1) and saving state (2). The lifecycle callbacks pause, resume
 * and destroy the ad view alongside calls on c.e() and SoundManager.
 */
package game.friends.pet.daycare;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import game.friends.pet.daycare.audio.Prefs;
import game.friends.pet.daycare.audio.SceneManager;
import game.friends.pet.daycare.audio.SoundManager;
import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.common.LevelLoader;
import game.friends.pet.daycare.common.Logger;
import game.friends.pet.daycare.layers.GameLayer;
import game.friends.pet.daycare.support.MainScene;

import org.cocos2d.events.CCKeyDispatcher;
import org.cocos2d.f.c;
import org.cocos2d.opengl.CCGLSurfaceView;

public class IceRunnerActivity extends Activity implements org.cocos2d.h.a {
	LinearLayout adContainer;
	private CCGLSurfaceView glView;
	private AdView adView;
	private BroadcastReceiver adReceiver;

	@Override
	public boolean ccKeyDown(int keyCode, KeyEvent event) {
		switch (SceneManager.getInstance().getExitCode()) {
		case 1:{
			// Dialogs must be built on the UI thread, so the dialog is posted there through
			// ShowDialogTask instead of being built in this callback.
			runOnUiThread(new ShowDialogTask(this));
		}
			break;
		case 2:{
			GameLayer gameLayer = new GameLayer();
			gameLayer.ccsonPauseOrResume(gameLayer.pauseToggle);
			// These are the same keys and values that GameStateStore.saveState writes; keep the
			// two lists in step.
			SharedPreferences.Editor editor = this.getSharedPreferences("SP", MODE_PRIVATE)
					.edit();
			editor.putString("name", Game.role_name);
			editor.putInt("time", Game.game_time);
			editor.putFloat("hungry", Game.game_hugry);
			editor.putFloat("thirsty", Game.game_thirsty);
			editor.putFloat("ill", Game.game_ill);
			editor.putFloat("touch", Game.game_touch);
			editor.putFloat("bath", Game.game_bath);
			editor.putFloat("sleep", Game.game_sleep);
			editor.putFloat("study", Game.game_study);
			editor.putFloat("fast", Game.game_fly);
			editor.putFloat("ball", Game.game_ball);
			editor.putFloat("toliet", Game.game_toilet);
			editor.commit();
		}
			break;
		default:
			break;
		}

		return true;
	}

	@Override
	public boolean ccKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.logMessage("PlanetRunnerActivity",
				"PlanetRunnerActivity#onCreate.");
		// Window features must be requested before any content view is set, or Android throws, so
		// this has to stay ahead of setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		glView = new CCGLSurfaceView(this);

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// WRAP_CONTENT plus ALIGN_PARENT_BOTTOM keeps the ad container only as large as the
		// banner, at the bottom edge.
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		adContainer = new LinearLayout(this);

		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		adView.setBackgroundColor(Color.TRANSPARENT);
		adContainer.addView(adView);

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
				.build();

		adView.loadAd(adRequest);

		RelativeLayout rv = new RelativeLayout(this);

		// glView is added first, so the ad container added after it is drawn on top of the game
		// view.
		rv.addView(glView);
		rv.addView(adContainer, lp);
		setContentView(rv);

		try {
			// The flag is looked up by reflection so this code still runs where the field does not
			// exist. On failure both exceptions are swallowed and the window simply goes without
			// the flag.
			java.lang.reflect.Field field = WindowManager.LayoutParams.class
					.getField("FLAG_NEEDS_MENU_KEY");
			int value = field.getInt(null);
			getWindow().addFlags(value);
		} catch (NoSuchFieldException e) {
		} catch (IllegalAccessException e) {
		}

		Prefs.getInstance().init(this);
		PrefFlags.init(this);

		LevelLoader.loadLevels();

		c.e().a(glView);
		c.e().b(2);
		c.e().a(false);

		// Registering this activity as a key delegate is what makes ccKeyDown and ccKeyUp get
		// called.
		CCKeyDispatcher.sharedDispatcher().addDelegate(this, 1);

		// frame interval: one frame at 60 fps
		c.e().a(
				0.01666666753590107);

		c.e()
				.a(800.0f, 480.0f);
		c.e().a(
				MainScene.create());

		// Registered once here and unregistered in onDestroy. Matching intents toggle adContainer
		// visibility through their isShow extra.
		adReceiver = new AdVisibilityReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.ebrothers.ads");

		registerReceiver(adReceiver, filter);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 10001:
			ConfirmDialog.showRatingDialog(
					c.e().b(),
					new RatingDoneListener(this));
			break;
		}
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (adView != null) {
			adView.destroy();
		}

		// Sets the Exit flag in the SP preferences while the activity is being destroyed.
		new GameStateStore(this).markExit();

		SoundManager.getInstance().resumeSounds();
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered; this relies on onCreate having registered adReceiver.
		unregisterReceiver(adReceiver);
		c.e().i();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (adView != null) {
			adView.pause();
		}

		SoundManager.getInstance().resumeSounds();
		c.e().m();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}

		SoundManager.getInstance().playSoundLooped(0, true);
		c.e().n();
	}
}
