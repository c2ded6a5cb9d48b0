/*
 * Holds the game's shared static state: the window size, round flags, the active GameCallback, and
 * ten need values from which four summary scores are derived. init starts a fresh round with every
 * need at 100 and game_time at 250. initContinue restores needs and time from the "SP" preferences
 * instead. Both methods reset the same flags and recompute the summary scores the same way.
 */
package game.friends.pet.daycare.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import game.friends.pet.daycare.IceRunnerActivity;
import game.friends.pet.daycare.layers.GameCallback;

import org.cocos2d.f.c;
import org.cocos2d.k.g;

public final class Game {

	public static final int LIFE_AMOUNT = 5;

	public static boolean over = false;

	public static int dogType = 1;

	public static boolean isFull = false;
	public static boolean isFull2 = false;
	public static boolean isnamed = false;
	public static boolean nexttrue = false;
	public static boolean isInaction = false;

	public static String role_name = null;

	/**
	 * Store links for more games and for rating this app
	 */
	public static String more_url = "https://play.google.com/store/apps/developer?id=ExampleStudio";
	public static String rating_url = "market://details?id="
			+ IceRunnerActivity.class.getPackage().getName();

	public static boolean isFromPause = false;
	public static boolean isFromOver = false;

	/**
	 * GameScene and OutsideScene each set this to their own layer, so it refers to whichever of
	 * the two was built last.
	 */
	public static GameCallback delegate;

	public static int game_time;

	public static float game_hugry, game_thirsty, game_ill, game_touch,
			game_bath, game_sleep, game_study, game_fly, game_ball, game_toilet;

	public static float primary_State, primary_hugry, primary_health,
			primary_happy;

	public static boolean isWin;

	public static g winSize;

	public static void init() {
		winSize = c.e().f();
		isWin = false;
		isInaction = false;
		isFull = false;
		isFull2 = false;
		nexttrue = false;

		game_time = 250;
		game_hugry = 100;
		game_thirsty = 100;
		game_ill = 100;
		game_touch = 100;
		game_bath = 100;
		game_sleep = 100;
		game_study = 100;
		game_fly = 100;
		game_ball = 100;
		game_toilet = 100;

		// The scores are weighted sums. Hunger is 60% hunger need plus 40% thirst. Health and
		// happy each average four needs. State is 40% hunger plus 30% each of health and happy.
		// With all needs at 100, every score comes to 100.
		primary_hugry = game_hugry * 6 / 10 + game_thirsty * 4 / 10;
		primary_health = (game_touch + game_study + game_fly + game_ball) * 25 / 100;
		primary_happy = (game_ill + game_bath + game_sleep + game_toilet) * 25 / 100;
		primary_State = primary_hugry * 4 / 10 + (primary_health + primary_happy) * 3 / 10;
		isnamed = false;
	}

	public static void initContinue() {
		Log.e("ERROR", "IN   NIT ");
		winSize = c.e().f();
		isWin = false;
		isInaction = false;
		isFull = false;
		isFull2 = false;
		nexttrue = false;

		SharedPreferences pres = c.e().b()
				.getSharedPreferences("SP", Context.MODE_PRIVATE);
		// Keys absent from "SP" default to 0. The fly and toilet needs read the keys "fast" and
		// "toliet", so whatever writes them must use those exact names.
		game_time = pres.getInt("time", 0);
		game_hugry = pres.getFloat("hungry", 0);
		game_thirsty = pres.getFloat("thirsty", 0);
		game_ill = pres.getFloat("ill", 0);
		game_touch = pres.getFloat("touch", 0);
		game_bath = pres.getFloat("bath", 0);
		game_sleep = pres.getFloat("sleep", 0);
		game_study = pres.getFloat("study", 0);
		game_fly = pres.getFloat("fast", 0);
		game_ball = pres.getFloat("ball", 0);
		game_toilet = pres.getFloat("toliet", 0);

		primary_hugry = game_hugry * 6 / 10 + game_thirsty * 4 / 10;
		primary_health = (game_touch + game_study + game_fly + game_ball) * 25 / 100;
		primary_happy = (game_ill + game_bath + game_sleep + game_toilet) * 25 / 100;
		primary_State = primary_hugry * 4 / 10 + (primary_health + primary_happy) * 3 / 10;

		Log.e("ERROR", "" + primary_hugry);
		isnamed = false;
	}

}
