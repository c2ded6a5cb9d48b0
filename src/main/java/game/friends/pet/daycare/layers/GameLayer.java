/*
 * Runs the pet-care play screen. The constructor lays out the dog, the care props, the status
 * bars, the need message, the timer and the menus, and reads the shared Game counters to set each
 * bar's starting fill and colour. Every frame, update refreshes the touch and collision areas and
 * starts drinking, eating, sleeping or bath reactions when the dog's area meets a prop's area.
 * Touches start care actions, with isInaction keeping any other care action from starting while
 * one runs, and addfood, addhappy and addhealthy raise Game counters and redraw bars. A one-second
 * ccsminus tick counts game_time down, decays the counters on every tenth tick, names the lowest
 * need, and ends in a win or a loss.
 */
package game.friends.pet.daycare.layers;

import static game.friends.pet.daycare.common.Game.*;

import android.util.Log;
import android.view.MotionEvent;

import game.friends.pet.daycare.audio.Prefs;
import game.friends.pet.daycare.audio.SceneManager;
import game.friends.pet.daycare.audio.SoundManager;
import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.sprites.Background;
import game.friends.pet.daycare.sprites.Bathtub;
import game.friends.pet.daycare.sprites.Bed;
import game.friends.pet.daycare.sprites.Bottle;
import game.friends.pet.daycare.sprites.Bowl;
import game.friends.pet.daycare.sprites.Box;
import game.friends.pet.daycare.sprites.Dog;
import game.friends.pet.daycare.sprites.Food;
import game.friends.pet.daycare.sprites.GameSprite;
import game.friends.pet.daycare.sprites.Hand;
import game.friends.pet.daycare.sprites.Medicine;
import game.friends.pet.daycare.sprites.Milk;
import game.friends.pet.daycare.sprites.Needle;
import game.friends.pet.daycare.sprites.Towel;
import game.friends.pet.daycare.sprites.Water;


import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.a.d_2;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.opengl.CCDrawingPrimitives;

public class GameLayer extends BaseLayer implements GameCallback, org.cocos2d.a.i {

	/**
	 * When true, draw outlines the Rect fields; left false, draw adds nothing to the frame.
	 */
	private boolean collistion_debug = false;
	/**
	 * Each care touch in ccTouchesBegan sets this, and any later care touch returns early while it
	 * stays set; ccstowelover clears it, reaching this layer through Game.delegate.
	 */
	public boolean isInaction = false;
	private org.cocos2d.f.s backGroundRoot = org.cocos2d.f.s
			.spriteSheet("background.png", 500);

	private org.cocos2d.f.s groundRoot = org.cocos2d.f.s.spriteSheet(
			"sprites.png", 500);

	private org.cocos2d.f.s runnerRoot = org.cocos2d.f.s.spriteSheet(
			"runner.png", 100);
	private org.cocos2d.k.g winSize;

	private Background background;

	public Dog dog;
	private Food food;

	private Milk milk;
	public Bowl bowl;
	public Bottle bottle;
	private Bed bed;
	private Medicine medicine;
	public Needle needle;
	public Box box;
	public Hand hand;
	private Bathtub bathtub;
	public Water water;
	private GameSprite water2;
	public GameSprite watercover;
	public Towel towel;
	private d_2 hungry, hungryred;
	private d_2 happy, happyred;
	private d_2 healthy, healthyred;
	private d_2 generalstatus, generalstatusred;
	private org.cocos2d.f.d message, message2;
	private GameSprite pic;
	private CCBitmapFontAtlas time;
	private org.cocos2d.e.a cmMenuClose;
	private org.cocos2d.e.a cmMenuOpen;
	public org.cocos2d.e.h pauseToggle;

	/**
	 * Edge flags for update: each is set the first frame its dog-area test passes and cleared on a
	 * frame where it fails, so drink, eat, sleep and the bath setup run once per stay instead of
	 * every frame.
	 */
	private boolean isCollision, isCollision2, isCollision3, isCollision4;
	/**
	 * update reassigns most of these each frame, and ccTouchesBegan reassigns waterRect and
	 * towelRect, before the touch point is tested against them.
	 */
	private org.cocos2d.k.f dogRect, foodRect, milkRect, bottleRect, bowlRect, bedRect,
			medicineRect, handRect, bathtubRect, waterRect, towelRect;
	private org.cocos2d.k.f runnerRect;
	/**
	 * Static; update sets it when the dog's area first meets bathtubRect and clears it once they
	 * part, and ccTouchesBegan reacts to water taps only while it is true.
	 */
	public static boolean touch;
	/**
	 * Set by ccstowel and cleared by update when the dog leaves bathtubRect; towel taps do nothing
	 * while it is false.
	 */
	private boolean touch2;
	/**
	 * Static, so a full bottle (isFull) or bowl (isFull2) carries over when this layer is rebuilt;
	 * the constructor restores the full frames from them, and ccsloseGame and ccswinGame reset
	 * both.
	 */
	public static boolean isFull = false;
	public static boolean isFull2 = false;

	/**
	 * Taken right after the dog is placed; ccstowelover puts the dog back here after a bath.
	 */
	public static org.cocos2d.k.e dogpos;

	public static org.cocos2d.k.e needlepos;

	/**
	 * winSize is read before any placement uses it, and the Rect fields get their starting values
	 * at the end, before onEnter schedules update or touches are enabled.
	 */
	public GameLayer() {

		addChild(backGroundRoot, -1);
		addChild(groundRoot, -1);
		addChild(runnerRoot, -1);

		winSize = org.cocos2d.f.c.e().f();

		// add background
		background = Background.background();
		backGroundRoot.addChild(background);

		// add dog
		dog = new Dog();
		// With winSize.a 800 and winSize.b 480 this puts the dog at (400, 160).
		dog.setPosition(winSize.a / 2f, winSize.b / 3f);
		addChild(dog, 4);
		dogpos = dog.getPosition();

		// add food
		food = new Food();
		food.setPosition(winSize.a / 5f, winSize.b * 3 / 5f + 42);
		addChild(food);

		// add milk powder
		milk = new Milk();
		milk.setPosition(winSize.a / 5f - 100, winSize.b * 3 / 5f + 43);
		runnerRoot.addChild(milk);

		// add bowl
		bowl = new Bowl();
		bowl.setPosition(winSize.a / 4f - 20, 0);
		runnerRoot.addChild(bowl);

		// add bottle
		bottle = new Bottle();
		bottle.setPosition(winSize.a / 2f - 90, 0);
		runnerRoot.addChild(bottle);

		// add bed
		bed = new Bed();
		bed.setPosition(0, winSize.b / 6f);
		groundRoot.addChild(bed);

		// add medicine
		medicine = new Medicine();
		medicine.setPosition(winSize.a / 3f + 15, winSize.b * 3 / 5f + 55);
		runnerRoot.addChild(medicine);

		// add needle
		needle = new Needle();
		needle.setPosition(winSize.a / 2f - 80, winSize.b / 3f + 40);
		addChild(needle, 5);
		// Hidden until a medicine touch shows it together with the box.
		needle.setVisible(false);
		needlepos = needle.getPosition();

		// add box
		box = new Box();
		box.setPosition(winSize.a / 2f - 79, winSize.b / 3f - 30);
		runnerRoot.addChild(box, 3);
		box.setVisible(false);
		// add hand
		hand = new Hand();
		hand.setPosition(winSize.a / 2f + 20, winSize.b * 3 / 5f + 43);
		addChild(hand, 5);

		// add bathtub
		bathtub = new Bathtub();
		bathtub.setPosition(winSize.a, 20);
		groundRoot.addChild(bathtub);

		// add water
		water = new Water();
		water.setPosition(winSize.a * 4 / 5f + 10, winSize.b * 4 / 5f - 3);
		water.setVisible(false);
		addChild(water, 5);

		// Unlike water, watercover and towel, water2 is visible from the start; the bath steps
		// show and hide the others.
		water2 = GameSprite.sprite("water2.png");
		water2.setPosition(winSize.a * 4 / 5f - 5, winSize.b / 4f + 55);
		addChild(water2, 5);

		// add water cover
		watercover = GameSprite.sprite("watercover.png");
		watercover.setPosition(winSize.a * 4 / 5f + 10, winSize.b / 2f - 10);
		watercover.setVisible(false);
		addChild(watercover, 5);

		// add towel
		towel = new Towel();
		towel.setPosition(winSize.a * 4 / 5f - 70, winSize.b * 2 / 3f - 20);
		towel.setVisible(false);
		addChild(towel, 6);

		// Each bar is a green and a red image at the same spot; the checks at the end of the
		// constructor show one of each pair, green above 60 and red otherwise.
		hungry = d_2.a("green.png");

		hungry.setAnchorPoint(0, 1);
		hungry.setPosition(winSize.a * 3 / 5f - 36, winSize.b - 13);
		hungry.b(2);
		addChild(hungry);

		hungryred = d_2.a("red.png");
		hungryred.setAnchorPoint(0, 1);
		hungryred.setPosition(winSize.a * 3 / 5f - 36, winSize.b - 13);
		hungryred.b(2);
		addChild(hungryred);

		happy = d_2.a("green.png");
		happy.setAnchorPoint(0, 1);
		happy.setPosition(winSize.a * 3 / 5f - 36, winSize.b - 38);
		happy.b(2);
		addChild(happy);

		happyred = d_2.a("red.png");
		happyred.setAnchorPoint(0, 1);
		happyred.setPosition(winSize.a * 3 / 5f - 36, winSize.b - 38);
		happyred.b(2);
		addChild(happyred);

		healthy = d_2.a("green.png");
		healthy.setAnchorPoint(0, 1);
		healthy.setPosition(winSize.a * 3 / 5f - 36, winSize.b - 63);
		healthy.b(2);
		addChild(healthy);

		healthyred = d_2.a("red.png");
		healthyred.setAnchorPoint(0, 1);
		healthyred.setPosition(winSize.a * 3 / 5f - 36, winSize.b - 63);
		healthyred.b(2);
		addChild(healthyred);

		generalstatus = d_2.a("green.png");
		generalstatus.setAnchorPoint(0, 1);
		generalstatus.setPosition(winSize.a * 2 / 5f - 178, winSize.b - 45);
		generalstatus.b(2);
		addChild(generalstatus);

		generalstatusred = d_2.a("red.png");
		generalstatusred.setAnchorPoint(0, 1);
		generalstatusred.setPosition(winSize.a * 2 / 5f - 178, winSize.b - 45);
		generalstatusred.b(2);
		addChild(generalstatusred);

		org.cocos2d.e.d hungryLabel = org.cocos2d.e.d.b("Hungry");

		org.cocos2d.e.d happyLabel = org.cocos2d.e.d.b("Happy");

		org.cocos2d.e.d healthyLabel = org.cocos2d.e.d.b("Healthy");

		org.cocos2d.e.d generalstatusLabel = org.cocos2d.e.d.b("General status");

		org.cocos2d.e.a btnHungry = org.cocos2d.e.a
				.a(hungryLabel);

		org.cocos2d.e.a btnHappy = org.cocos2d.e.a.a(happyLabel);

		org.cocos2d.e.a btnHealthy = org.cocos2d.e.a
				.a(healthyLabel);

		org.cocos2d.e.a btnGeneralstatus = org.cocos2d.e.a
				.a(generalstatusLabel);

		btnHungry.setAnchorPoint(0, 1);

		btnHungry.a(org.cocos2d.k.j.c);
		btnHappy.setAnchorPoint(0, 1);

		btnHappy.a(org.cocos2d.k.j.c);
		btnHealthy.setAnchorPoint(0, 1);
		btnHealthy.a(org.cocos2d.k.j.c);
		btnGeneralstatus.a(org.cocos2d.k.j.c);
		btnGeneralstatus.setAnchorPoint(0, 1);

		btnHungry.setPosition(winSize.a * 3 / 5f - 78, winSize.b - 18);

		btnHappy.setPosition(winSize.a * 3 / 5f - 78, winSize.b - 40);

		btnHealthy.setPosition(winSize.a * 3 / 5f - 78, winSize.b - 63);
		btnGeneralstatus.setPosition(winSize.a * 2 / 5f - 90, winSize.b - 20);

		addChild(btnHungry, 3);
		addChild(btnHappy, 3);
		addChild(btnHealthy, 3);
		addChild(btnGeneralstatus, 3);
		// Added at -1 so the bar and status backgrounds sit behind the bars and labels.
		GameSprite barsBack = GameSprite.sprite("back01.png");
		barsBack.setAnchorPoint(0, 0);
		barsBack.setPosition(winSize.a * 3 / 5f - 125, winSize.b * 4 / 5f + 10);
		addChild(barsBack, -1);

		GameSprite statusBack = GameSprite.sprite("back02.png");
		statusBack.setAnchorPoint(0, 0);
		statusBack.setPosition(winSize.a * 2 / 5f - 190, winSize.b - 72);
		addChild(statusBack, -1);

		// message shows role_name and message2 the need text; both, and pic, stay hidden until
		// ccsminus finds a bar at or below 60.
		message = org.cocos2d.f.d.a(role_name, "DroidSans", 25);
		message.setColor(org.cocos2d.k.j.e);
		message.setAnchorPoint(0, 0);
		message.setPosition(winW / 2f + 30, winH / 3f + 100);
		message.setVisible(false);
		addChild(message, 7);

		message2 = org.cocos2d.f.d.a(" ", "DroidSans", 25);
		message2.setColor(org.cocos2d.k.j.c);
		message2.setAnchorPoint(0, 0);
		message2.setPosition(winW / 2f + 15, winH / 3f + 65);
		message2.setVisible(false);
		addChild(message2, 7);

		pic = GameSprite.sprite("pic.png");
		pic.setScale(1);
		pic.setPosition(winW / 2f, winH / 3f + 25);
		pic.setAnchorPoint(0, 0);
		pic.setVisible(false);
		addChild(pic, 6);
		// Starts at game_time; ccsminus rewrites it on every tick.
		time = CCBitmapFontAtlas.bitmapFontAtlas(
				String.valueOf(game_time), "font2.fnt");
		time.setAnchorPoint(0, 1);
		time.setPosition(20, winSize.b - 20);
		addChild(time, 1);

		GameSprite timeBack = GameSprite.sprite("back03.png");
		timeBack.setAnchorPoint(0, 1);
		timeBack.setPosition(13, winSize.b - 17);
		addChild(timeBack, 0);

		// The strings passed along with this name methods of this class (ccsNext, ccsopenSound,
		// ccscloseSound, ccsonPauseOrResume), so renaming a method means changing its string as
		// well.
		org.cocos2d.e.a nextMenu = org.cocos2d.e.a.a(org.cocos2d.e.g.a(
				getNode("next01.png", 0f, 0f),
				getNode("next02.png", 0f, 0f), this,
				"ccsNext"));
		nextMenu.setAnchorPoint(1f, 1f);
		nextMenu.setPosition(winSize.a - 45, 20);
		addChild(nextMenu, 2);

		// cmMenuClose holds the sound01 item whose callback ccsopenSound turns sound on, so it is
		// the one shown while sound is off; cmMenuOpen is the reverse, and both share the
		// top-right spot.
		org.cocos2d.f.o bgOpen = getNode("sound01.png", 0f, 0f);
		org.cocos2d.e.g item_Open = org.cocos2d.e.g.a(bgOpen, bgOpen,
				this, "ccsopenSound");
		item_Open.setAnchorPoint(1f, 1f);
		cmMenuClose = org.cocos2d.e.a.a(item_Open);
		cmMenuClose.a();
		cmMenuClose.setPosition(winW, winH);
		addChild(cmMenuClose);

		org.cocos2d.f.o bgClose = getNode("sound02.png", 0f, 0f);
		org.cocos2d.e.g item_Close = org.cocos2d.e.g.a(bgClose, bgClose,
				this, "ccscloseSound");
		item_Close.setAnchorPoint(1f, 1f);
		cmMenuOpen = org.cocos2d.e.a.a(item_Close);
		cmMenuOpen.a();
		cmMenuOpen.setPosition(winW, winH);
		addChild(cmMenuOpen);

		// The "sound" preference is treated as on when it was never set; when on, looped sound 0
		// starts here and again in onEnter.
		if ((Boolean) Prefs.getInstance().get("sound", true)) {
			cmMenuOpen.setVisible(true);
			cmMenuClose.setVisible(false);
			SoundManager.getInstance().playSoundLooped(0, true);

		} else {
			cmMenuOpen.setVisible(false);
			cmMenuClose.setVisible(true);
		}

		pauseToggle = org.cocos2d.e.h
				.a(
						this,
						"ccsonPauseOrResume",
						org.cocos2d.e.g.a(
								getNode("pause01.png", winSize.a, 10),
								getNode("pause02.png", winSize.a, 10)),
						// The second item is the paused state, so f() is 1 while the game is paused.
						org.cocos2d.e.g.a(getNode("pause02.png", winSize.a, 10), getNode("pause01.png", winSize.a, 10)));
		org.cocos2d.e.a pauseMenu = org.cocos2d.e.a.a(pauseToggle);
		pauseMenu.setAnchorPoint(1f, 0f);
		pauseMenu.setPosition(winSize.a * 4 / 5f, 20);
		addChild(pauseMenu);

		dogRect = org.cocos2d.k.f.a();
		foodRect = org.cocos2d.k.f.a();
		milkRect = org.cocos2d.k.f.a();
		bottleRect = org.cocos2d.k.f.a();
		bowlRect = org.cocos2d.k.f.a();
		bedRect = org.cocos2d.k.f.a();
		medicineRect = org.cocos2d.k.f.a();
		handRect = org.cocos2d.k.f.a();
		bathtubRect = org.cocos2d.k.f.a();
		waterRect = org.cocos2d.k.f.a();
		towelRect = org.cocos2d.k.f.a();

		// The happy pair shows primary_health and the healthy pair shows primary_happy; addhappy,
		// addhealthy and ccsminus use the same pairing, so keep it consistent when editing.
		if (primary_hugry > 60) {
			hungry.setVisible(true);
			hungryred.setVisible(false);
			hungry.a(primary_hugry);
		} else {
			hungry.setVisible(false);
			hungryred.setVisible(true);
			hungryred.a(primary_hugry);
		}

		if (primary_health > 60) {
			happy.setVisible(true);
			happyred.setVisible(false);

			happy.a(primary_health);
		} else {
			happy.setVisible(false);
			happyred.setVisible(true);
			happyred.a(primary_health);
		}

		if (primary_happy > 60) {
			healthy.setVisible(true);
			healthyred.setVisible(false);
			healthy.a(primary_happy);
		} else {
			healthy.setVisible(false);
			healthyred.setVisible(true);
			healthyred.a(primary_happy);
		}

		// The general bar is green only when all three values are above 60, and it shows the
		// stored primary_State rather than a recomputed one.
		if (primary_hugry > 60 && primary_health > 60 && primary_happy > 60) {
			generalstatus.setVisible(true);
			generalstatusred.setVisible(false);
			generalstatus.a(primary_State);
		} else {
			generalstatus.setVisible(false);
			generalstatusred.setVisible(true);
			generalstatusred.a(primary_State);
		}

		if (isFull) {
			bottle.setDisplayFrame(bottle.frameful);
		}
		if (isFull2) {
			bowl.setDisplayFrame(bowl.bowlful);
		}
	}

	/**
	 * Type 1 adds 25 to game_hugry and type 2 adds 25 to game_thirsty, each capped at 100 (90 + 25
	 * = 115 becomes 100); any other value changes neither, and the argument is returned unchanged.
	 */
	public int addfood(int food) {
		if (food == 1) {
			game_hugry += 25;
			if (game_hugry > 100) {
				game_hugry = 100;
			}
		}

		if (food == 2) {
			game_thirsty += 25;
			if (game_thirsty > 100) {
				game_thirsty = 100;
			}
		}
		// primary_State is recomputed from primary_hugry before the update below, so the food
		// given in this call first reaches the general status on a later recompute; this branch
		// sets the fill but leaves bar visibility as it is.
		if (primary_hugry > 60 && primary_health > 60 && primary_happy > 60) {

			primary_State = (float) (primary_hugry * 0.4 + primary_health * 0.3
					+ primary_happy * 0.3);

			generalstatus.a(primary_State);

		} else {
			primary_State = (float) (primary_hugry * 0.4 + primary_health * 0.3
					+ primary_happy * 0.3);

			generalstatusred.a(primary_State);
		}
		// Weighted 0.6 and 0.4: game_hugry 100 with game_thirsty 50 gives 60 + 20 = 80, which is
		// above 60, so the green bar shows.
		primary_hugry = (float) (game_hugry * 0.6 + game_thirsty * 0.4);

		if (primary_hugry > 60) {
			if (primary_hugry > 100) {
				primary_hugry = 100;
			}
			if (primary_State > 100) {
				primary_State = 100;
			}
			hungry.setVisible(true);
			hungryred.setVisible(false);
			hungry.a(primary_hugry);
		} else {
			hungry.setVisible(false);
			hungryred.setVisible(true);
			hungryred.a(primary_hugry);
		}

		return food;
	}

	/**
	 * type is never read and is returned as given; every call adds 25 to game_touch (capped at
	 * 100) after refreshing primary_State from the current values.
	 */
	public int addhappy(int type) {
		if (primary_hugry > 60 && primary_health > 60 && primary_happy > 60) {

			primary_State = (float) (primary_hugry * 0.4 + primary_health * 0.3
					+ primary_happy * 0.3);

			generalstatus.a(primary_State);

		} else {
			primary_State = (float) (primary_hugry * 0.4 + primary_health * 0.3
					+ primary_happy * 0.3);

			generalstatusred.a(primary_State);
		}

		game_touch += 25;
		if (game_touch > 100) {
			game_touch = 100;
		}
		// Mean of the four counters: 100, 60, 40 and 40 sum to 240, times 0.25 gives 60, which is
		// not above 60, so the red bar shows.
		primary_health = (float) ((game_touch + game_study + game_fly + game_ball) * 0.25);

		if (primary_health > 60) {
			if (primary_health > 100) {
				primary_health = 100;
			}
			if (primary_State > 100) {
				primary_State = 100;
			}
			happy.setVisible(true);
			happyred.setVisible(false);
			happy.a(primary_health);
		} else {
			happy.setVisible(false);
			happyred.setVisible(true);
			happyred.a(primary_health);
		}

		return type;

	}

	/**
	 * Type 3 raises game_ill, 4 game_bath (the towel tap) and 5 game_sleep (the bed collision in
	 * update), by 25 each, capped at 100; any other type only recomputes.
	 */
	public int addhealthy(int type) {
		if (type == 3) {
			game_ill += 25;
			if (game_ill > 100) {
				game_ill = 100;
			}

		}
		if (type == 4) {
			game_bath += 25;
			if (game_bath > 100) {
				game_bath = 100;
			}

		}
		if (type == 5) {
			game_sleep += 25;
			if (game_sleep > 100) {
				game_sleep = 100;
			}

		}
		if (primary_hugry > 60 && primary_health > 60 && primary_happy > 60) {

			primary_State = (float) (primary_hugry * 0.4 + primary_health * 0.3
					+ primary_happy * 0.3);

			generalstatus.a(primary_State);

		} else {
			primary_State = (float) (primary_hugry * 0.4 + primary_health * 0.3
					+ primary_happy * 0.3);

			generalstatusred.a(primary_State);
		}

		// Mean of four counters: 100, 75, 50 and 30 give 255 × 0.25 = 63.75, so the green healthy
		// bar shows.
		primary_happy = (float) ((game_ill + game_bath + game_sleep + game_toilet) * 0.25);

		if (primary_happy > 60) {
			if (primary_happy > 100) {
				primary_happy = 100;
			}
			if (primary_State > 100) {
				primary_State = 100;
			}
			healthy.setVisible(true);
			healthyred.setVisible(false);
			healthy.a(primary_happy);
		} else {
			healthy.setVisible(false);
			healthyred.setVisible(true);
			healthyred.a(primary_happy);
		}

		return type;

	}

	/**
	 * Each prop check is a separate if, so one touch can start several blocks; a care block that
	 * finds isInaction set returns at once, skipping every later check. Every path returns true.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		org.cocos2d.k.e location = org.cocos2d.f.c
				.e().a(
						org.cocos2d.k.e
								.c(event.getX(), event.getY()));
		// update does not refresh these two, so they are taken here before the checks that use
		// them.
		waterRect = water.getBoundingBox();
		towelRect = towel.getBoundingBox();
		// The milk tap puts the plain bottle frame on the bottle, pours, and marks it full so a
		// later bottle tap can send the dog.
		if (milkRect.a(location.a_3, location.b)) {
			if (isInaction) {
				return true;
			}
			isInaction = true;

			bottle.setDisplayFrame(org.cocos2d.f.r.a().c(
					"bottle.png"));
			bottle.pour();

			isFull = true;
		}

		if (foodRect.a(location.a_3, location.b)) {
			if (isInaction) {
				return true;
			}
			isInaction = true;
			bowl.setDisplayFrame(org.cocos2d.f.r
					.a().c("bowl.png"));
			bowl.pull();

			isFull2 = true;
		}

		if (medicineRect.a(location.a_3, location.b)) {
			if (isInaction) {
				return true;
			}
			isInaction = true;
			needle.setVisible(true);
			box.setVisible(true);
			// Stops the dog's current actions before ill takes over with the box and needle.
			dog.stopAllActions();
			dog.ill(box, needle);
		}

		if (handRect.a(location.a_3, location.b)) {
			if (isInaction) {
				return true;
			}
			isInaction = true;
			hand.touch();
			// The 7 has no effect, since addhappy ignores its argument.
			addhappy(7);

		}

		if (bedRect.a(location.a_3, location.b)) {
			if (isInaction) {
				return true;
			}
			isInaction = true;
			// The dog's action aims at a point set by the bed's bounding width minus 75 and
			// winSize.b / 6 + 55, with the "run" animation; once the dog's area meets bedRect,
			// update starts sleep and addhealthy(5).
			dog.runAction(org.cocos2d.a.f.w.a(
					org.cocos2d.a.f.m.b(
							1,
							org.cocos2d.k.e
									.c(
											bed.getBoundingWidth() - 75,
											winSize.b / 6f + 55)), org.cocos2d.a.f.a.a(dog
							.animationByName("run"))));

		}

		if (bottleRect.a(location.a_3, location.b)) {
			// If the bottle is not full, the tap does nothing and isInaction stays as it was; the
			// bowl check below follows the same rule with isFull2.
			if (isFull) {
				if (isInaction) {
					return true;
				}
				isInaction = true;

				dog.runAction(org.cocos2d.a.f.w.a(
						org.cocos2d.a.f.m.b(
								1,
								org.cocos2d.k.e
										.c(
												winSize.a / 2f - 55 + bottle.getBoundingWidth()
														/ 2,
												bottle.getBoundingHeight() + 40)),
						org.cocos2d.a.f.a.a(dog.animationByName("run"))));

			}
		}

		if (bowlRect.a(location.a_3, location.b)) {
			if (isFull2) {
				if (isInaction) {
					return true;
				}
				isInaction = true;
				dog.runAction(org.cocos2d.a.f.w.a(
						org.cocos2d.a.f.m.b(
								1,
								org.cocos2d.k.e
										.c(
												winSize.a / 4f - 20 + bowl.getBoundingWidth(),
												bowl.getBoundingHeight() + 38)),
						org.cocos2d.a.f.a.a(dog.animationByName("run"))));

			}
		}

		if (bathtubRect.a(location.a_3, location.b)) {
			if (isInaction) {
				return true;
			}
			isInaction = true;
			// Moves the dog to the same spot as watercover, then stops its actions before xizao
			// starts.
			dog.setPosition(winSize.a * 4 / 5f + 10, winSize.b / 2f - 10);
			dog.stopAllActions();
			dog.xizao();

		}

		// Not gated by isInaction, so water taps repeat for as long as update keeps touch set.
		if (waterRect.a(location.a_3, location.b) && touch) {
			SoundManager.getInstance().playSound(6);

			water.water();

		}
		if (towelRect.a(location.a_3, location.b) && touch2) {

			towel.setPosition(winSize.a * 4 / 5f + 20, winSize.b / 2f + 10);

			// The towel starts from a fixed spot and heads toward its end point; ccstowelover runs
			// after that, and ccscover runs after watercover's action, while addhealthy(4) counts
			// the bath at once.
			towel.runAction(org.cocos2d.a.f.v.a(
					org.cocos2d.a.f.m.b(
							2,
							org.cocos2d.k.e
									.c(
											winSize.a * 4 / 5f - 20, winSize.b / 2f + 10)),
					org.cocos2d.a.e.a.a(this, "ccstowelover")));
			watercover.runAction(org.cocos2d.a.f.v.a(org.cocos2d.a.f.g.d(2),
					org.cocos2d.a.e.a.a(this, "ccscover")));
			addhealthy(4);
		}

		return true;
	}

	/**
	 * Game.nexttrue stops a second tap from requesting scene 8 again; onEnterTransitionDidFinish
	 * clears it.
	 */
	public void ccsNext(Object sender) {
		if (!Game.nexttrue) {

			dog.stopAllActions();
			Game.nexttrue = true;
			SceneManager.getInstance().changeScene(8);
		}
	}

	/**
	 * Swaps which sound button is visible and stores false under "sound", which the constructor
	 * reads next time.
	 */
	public void ccscloseSound(Object sender) {
		cmMenuOpen.setVisible(false);
		cmMenuClose.setVisible(true);
		SoundManager.getInstance().resumeSounds();
		Prefs.getInstance().put("sound", false);
	}

	@Override
	public void ccscontinue() {

	}

	public void ccscover() {
		watercover.setVisible(false);

	}

	/**
	 * Resets the static full flags, marks the game over and not won, and stops the ccsminus tick
	 * before switching to scene 3.
	 */
	@Override
	public void ccsloseGame() {
		isFull = false;
		isFull2 = false;
		Game.isWin = false;
		Game.over = true;
		unschedule("ccsminus");
		SceneManager.getInstance().changeScene(3);
		SoundManager.getInstance().playSound(1);

	}

	/**
	 * The end check runs before game_time is decremented: at game_time 1, values of 70, 65 and 60
	 * win because this test uses 60 or more, while any value at or below 0 loses.
	 */
	public void ccsminus(float f) {
		// Taken before this tick's decay, so the need message reflects the values from the start
		// of the tick.
		float[] values = { game_hugry, game_thirsty, game_ill, game_touch,
				game_bath, game_sleep, game_study, game_fly, game_ball,
				game_toilet };
		float min = values[0];
		int index = 0;
		String[] needs = { "is hungry", "is thirsty", "is ill", "needs stroking",
				"needs bathing", "is tired", "needs learning",
				"needs training", "needs playing", "needs toilet" };

		if (game_time == 1 || primary_hugry <= 0 || primary_health <= 0
				|| primary_happy <= 0 || primary_State <= 0) {
			if (game_time == 1 && primary_hugry >= 60 && primary_health >= 60
					&& primary_happy >= 60) {
				ccswinGame();
			} else {
				ccsloseGame();
			}
		}

		// The blocks below run when the decremented game_time is a multiple of 10, for example
		// when it goes from 101 to 100.
		game_time--;
		time.setString(String.valueOf(game_time));

		if (game_time % 10 == 0) {
			// With game_hugry 80 and game_thirsty 70 this gives 75 and 65.1, so primary_hugry
			// becomes 45 + 26.04 = 71.04.
			game_hugry = game_hugry - 5;
			game_thirsty = (float) (game_thirsty - 4.9);
			primary_hugry = (float) (game_hugry * 0.6 + game_thirsty * 0.4);
			if (primary_hugry < 0) {
				ccsloseGame();
			}
			if (primary_hugry > 60) {
				hungry.setVisible(true);
				hungryred.setVisible(false);
				hungry.a(primary_hugry);
			} else {
				hungry.setVisible(false);
				hungryred.setVisible(true);
				hungryred.a(primary_hugry);
			}
		}

		if (game_time % 10 == 0) {

			game_ill = (float) (game_ill - 4.6);
			game_bath = (float) (game_bath - 4.7);
			game_sleep = (float) (game_sleep - 4.8);
			game_toilet = (float) (game_toilet - 4.9);
			primary_happy = (float) ((game_ill + game_bath + game_sleep + game_toilet) * 0.25);
			if (primary_happy < 0) {
				ccsloseGame();
			}

			if (primary_happy > 60) {
				healthy.setVisible(true);
				healthyred.setVisible(false);
				healthy.a(primary_happy);
			} else {
				healthyred.setVisible(true);
				healthy.setVisible(false);
				healthyred.a(primary_happy);
			}
		}
		if (game_time % 10 == 0) {

			game_touch = (float) (game_touch - 4.6);
			game_study = (float) (game_study - 4.7);
			game_fly = (float) (game_fly - 4.8);
			game_ball = (float) (game_ball - 4.9);
			primary_health = (float) ((game_touch + game_study + game_fly + game_ball) * 0.25);
			if (primary_health < 0) {
				ccsloseGame();
			}
			if (primary_health > 60) {
				happy.setVisible(true);
				happyred.setVisible(false);
				happy.a(primary_health);
			} else {
				happyred.setVisible(true);
				happy.setVisible(false);
				happyred.a(primary_health);
			}

		}
		if (game_time % 10 == 0) {
			// Recomputed after all three values have decayed, so it uses this tick's numbers.
			primary_State = (float) (primary_hugry * 0.4 + primary_health * 0.3 + primary_happy * 0.3);
			if (primary_State < 0) {
				ccsloseGame();
			}
			if (primary_hugry > 60 && primary_health > 60 && primary_happy > 60) {
				generalstatus.setVisible(true);
				generalstatusred.setVisible(false);
				generalstatus.a(primary_State);
			} else {
				generalstatus.setVisible(false);
				generalstatusred.setVisible(true);
				generalstatusred.a(primary_State);
			}
		}

		// Runs on every tick, so primary_State and the general bar follow any change made by the
		// care methods since the last tick.
		if (primary_hugry > 60 && primary_health > 60 && primary_happy > 60) {
			generalstatus.setVisible(true);
			generalstatusred.setVisible(false);
			primary_State = (float) (primary_hugry * 0.4 + primary_health * 0.3 + primary_happy * 0.3);
			generalstatus.a(primary_State);
			message.setVisible(false);
			message2.setVisible(false);
			pic.setVisible(false);
		} else {
			generalstatus.setVisible(false);
			generalstatusred.setVisible(true);
			primary_State = (float) (primary_hugry * 0.4 + primary_health * 0.3 + primary_happy * 0.3);
			generalstatusred.a(primary_State);
			// show the message for the lowest need
			for (float i : values) {
				if (i < min) {
					min = i;
				}
			}
			for (int i = 0; i < values.length; i++) {
				if (values[i] == min) {
					index = i;
				}
			}
			message.setVisible(true);
			message2.setVisible(true);
			pic.setVisible(true);
			message.a(role_name);
			message2.a(needs[index]);
		}

	}

	/**
	 * Calls the base class's onEnterTransitionDidFinish, not this class's override, so
	 * Game.nexttrue is left as it is, then posts ShowPauseDialog to the Android UI thread, where
	 * dialogs must be created.
	 */
	public void ccsonPauseOrResume(Object sender) {
		super.onEnterTransitionDidFinish();
		org.cocos2d.f.c.e().b().runOnUiThread(new ShowPauseDialog(this, sender));
	}

	/**
	 * Runs through the action queued in onEnter, so touches are turned on from inside the running
	 * scene.
	 */
	public void ccsonStartGame() {

		setIsTouchEnabled(true);
	}

	/**
	 * Shows cmMenuOpen, saves true under "sound" and restarts looped sound 0.
	 */
	public void ccsopenSound(Object sender) {
		cmMenuOpen.setVisible(true);
		cmMenuClose.setVisible(false);
		Prefs.getInstance().put("sound", true);
		SoundManager.getInstance().playSoundLooped(0, true);
	}

	/**
	 * Turns touches off and pauses the dog, the background and its children, and this layer's own
	 * schedules, which halts update and the ccsminus countdown until ccsresumeGame.
	 */
	@Override
	public void ccspauseGame() {
		setIsTouchEnabled(false);

		dog.pauseSchedulerAndActions();
		background.pauseSchedulerAndActions();
		for (org.cocos2d.f.i ch : background.getChildren()) {
			ch.pauseSchedulerAndActions();
		}
		pauseSchedulerAndActions();
		SoundManager.getInstance().resumeSounds();
	}

	/**
	 * Resumes this layer first, so update and ccsminus restart, then the dog and the background.
	 */
	@Override
	public void ccsresumeGame() {
		setIsTouchEnabled(true);
		resumeSchedulerAndActions();
		dog.resumeSchedulerAndActions();
		background.resumeSchedulerAndActions();
		for (org.cocos2d.f.i ch : background.getChildren()) {
			ch.resumeSchedulerAndActions();
		}
		SoundManager.getInstance().pauseSounds();
	}

	/**
	 * Opens the towel stage: touch2 lets towel taps act, water and its child 1 are hidden, and
	 * watercover is set to full opacity before it is shown again.
	 */
	public void ccstowel() {
		touch2 = true;
		water.setVisible(false);
		watercover.setOpacity(255);
		watercover.setVisible(true);
		towel.setVisible(true);
		water.getChildren().get(1).setVisible(false);

	}

	/**
	 * Puts the towel back in its start spot, returns the dog to dogpos in the stay state, and
	 * clears isInaction so new care touches are accepted.
	 */
	public void ccstowelover() {
		towel.setPosition(winSize.a * 4 / 5f - 70, winSize.b * 2 / 3f - 20);
		towel.setVisible(false);
		dog.setPosition(dogpos);

		dog.stopAllActions();

		dog.stay();
		((GameLayer) Game.delegate).isInaction = false;
	}

	/**
	 * Marks a win, resets the full flags and switches to scene 3, the same scene ccsloseGame uses.
	 */
	@Override
	public void ccswinGame() {
		SoundManager.getInstance().playSound(2);
		Game.isWin = true;
		isFull = false;
		isFull2 = false;
		Game.over = false;

		SceneManager.getInstance().changeScene(3);
	}

	@Override
	public void draw(GL10 gl) {
		// outlines the touch and collision areas
		if (collistion_debug){

			gl.glLineWidth(5);
			gl.glColor4f(1.0f, 0.0f, 0.0f, 1);

			CCDrawingPrimitives.ccDrawRect(gl, org.cocos2d.k.f.a(dogRect));

			CCDrawingPrimitives.ccDrawRect(gl, org.cocos2d.k.f.a(foodRect));
			CCDrawingPrimitives.ccDrawRect(gl, org.cocos2d.k.f.a(milkRect));

			CCDrawingPrimitives.ccDrawRect(gl, org.cocos2d.k.f.a(bowlRect));
			CCDrawingPrimitives.ccDrawRect(gl, org.cocos2d.k.f.a(bottleRect));

			CCDrawingPrimitives.ccDrawRect(gl, org.cocos2d.k.f.a(bedRect));
			CCDrawingPrimitives.ccDrawRect(gl, org.cocos2d.k.f.a(handRect));
			CCDrawingPrimitives.ccDrawRect(gl, org.cocos2d.k.f.a(medicineRect));
			CCDrawingPrimitives.ccDrawRect(gl, org.cocos2d.k.f.a(bathtubRect));
			CCDrawingPrimitives.ccDrawRect(gl, org.cocos2d.k.f.a(waterRect));
			CCDrawingPrimitives.ccDrawRect(gl, org.cocos2d.k.f.a(towelRect));

		}
	}

	@Override
	public void onEnter() {
		super.onEnter();

		SoundManager.getInstance().playSoundLooped(0, true);
		// make sure layer is enabled
		runAction(org.cocos2d.a.f.v.a(
				org.cocos2d.a.e.a.a(this, "ccsonStartGame")));
		// Starts the per-frame update and the one-second ccsminus countdown, then sets the dog to
		// stay.
		schedule(this);
		schedule("ccsminus", 1.0f);
		dog.stay();
	}

	@Override
	public void onEnterTransitionDidFinish() {
		super.onEnterTransitionDidFinish();
		// Clearing nexttrue here lets the next button work again each time this layer's entry
		// transition finishes.
		Game.nexttrue = false;

	}

	/**
	 * Rebuilds the touch and collision areas every frame, then starts the dog reactions on their
	 * edges.
	 */
	@Override
	public void update(float dt) {

		milkRect = milk.getBoundingBox();
		foodRect = food.getBoundingBox();
		medicineRect = medicine.getBoundingBox();
		handRect = hand.getBoundingBox();
		// The dog's area is inset from its sprite: at (400, 160) with a 200 by 180 bounding size,
		// the x and y passed are 400 − 100 + 20 = 320 and 160 − 90 + 25 = 95, with a size of 170
		// by 130.
		dogRect = org.cocos2d.k.f
				.a(
						org.cocos2d.k.e
								.c(
										dog.getPosition().a_3
												- dog.getBoundingWidth()
												/ 2 + 20,
										dog.getPosition().b
												- dog.getBoundingHeight()
												/ 2 + 25),
						org.cocos2d.k.g
								.a(
										dog.getBoundingWidth() - 30,
										dog.getBoundingHeight() - 50));

		bottleRect.b(bottle.getBoundingBox());
		bowlRect.b(bowl.getBoundingBox());
		// The bed area keeps its x at 0 and its y at winSize.b / 6 + 20, trimmed 40 in width and
		// 20 in height.
		bedRect = org.cocos2d.k.f
				.a(
						org.cocos2d.k.e
								.c(
										0,
										winSize.b / 6f + 20),
						org.cocos2d.k.g
								.a(
										bed.getBoundingWidth() - 40,
										bed.getBoundingHeight() - 20));
		// The tub area starts 200 left of and 140 above the bathtub's position, and is 50 narrower
		// and 200 shorter than its bounding size.
		bathtubRect = org.cocos2d.k.f
				.a(
						org.cocos2d.k.e.c(
										bathtub.getPosition().a_3 - 200,
										bathtub.getPosition().b + 140),
						org.cocos2d.k.g
								.a(
										bathtub.getBoundingWidth() - 50,
										bathtub.getBoundingHeight() - 200));

		if (org.cocos2d.k.f.b(dogRect, bottleRect) && !isCollision) {
			isCollision = true;
			dog.drink();

		}
		if (org.cocos2d.k.f.b(dogRect, bowlRect) && !isCollision2) {
			isCollision2 = true;
			Log.i("TT", "DJJJJ");
			dog.eat();

		}

		if (org.cocos2d.k.f.b(dogRect, bedRect) && !isCollision3) {
			isCollision3 = true;
			dog.sleep();
			addhealthy(5);

		}

		// On entering the tub area, water is shown with its child 0 hidden, and water taps become
		// active through touch.
		if (org.cocos2d.k.f.b(dogRect, bathtubRect) && !isCollision4) {

			isCollision4 = true;
			touch = true;
			water.setVisible(true);
			water.getChildren().get(0).setVisible(false);
		}
		// These clears reset the edge flags, so leaving and coming back to a prop triggers its
		// reaction again; leaving the tub also turns off water and towel taps.
		if (!org.cocos2d.k.f.b(dogRect,
				bathtubRect)) {
			isCollision4 = false;
			touch = false;
			touch2 = false;
		}
		if (!org.cocos2d.k.f.b(dogRect, bedRect)) {
			isCollision3 = false;

		}
		if (!org.cocos2d.k.f.b(dogRect, bottleRect)) {
			isCollision = false;
		}
		if (!org.cocos2d.k.f.b(dogRect, bowlRect)) {
			isCollision2 = false;
		}

	}
}
