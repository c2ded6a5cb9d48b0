/*
 * Runs the outdoor daycare scene. The constructor builds the sprites, status bars, labels and
 * menus. onEnter starts a per-frame update and a repeating ccsminus countdown, and touches on the
 * blackboard, toilet, ball or fastback send the dog to that object. On the first frame the dog's
 * hit area meets an object's, update calls addhappy or addhealthy to raise Game counters and
 * redraw the bars. ccsminus decays the counters every ten ticks, recomputes the three primary
 * stats and their weighted primary_State, and ends the game through ccswinGame or ccsloseGame. All
 * stats are static fields on Game, so other scenes read and write the same values.
 */
package game.friends.pet.daycare.layers;

import android.view.MotionEvent;

import game.friends.pet.daycare.audio.Prefs;
import game.friends.pet.daycare.audio.SceneManager;
import game.friends.pet.daycare.audio.SoundManager;
import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.sprites.Backgroundout;
import game.friends.pet.daycare.sprites.Ball;
import game.friends.pet.daycare.sprites.Blackboard;
import game.friends.pet.daycare.sprites.Dog;
import game.friends.pet.daycare.sprites.Fastback;
import game.friends.pet.daycare.sprites.GameSprite;
import game.friends.pet.daycare.sprites.Toliet;


import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.a.d_2;
import org.cocos2d.e.a;
import org.cocos2d.e.h;
import org.cocos2d.f.c;
import org.cocos2d.f.o;
import org.cocos2d.f.s;
import org.cocos2d.k.a_2;
import org.cocos2d.k.e;
import org.cocos2d.k.f;
import org.cocos2d.k.g;
import org.cocos2d.k.j;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.opengl.CCDrawingPrimitives;

/**
 * Menu items and actions refer to the ccs* methods by name in strings (for example "ccsoutNext",
 * "ccsminus"), so renaming one of these methods silently breaks the item or action that names it.
 */
public class OutsideLayer extends BaseLayer implements GameCallback, org.cocos2d.a.i {
	private s backGroundRoot;
	private s groundRoot;
	private s runnerRoot;
	/**
	 * When true, draw outlines the five hit areas with 5-wide red lines; otherwise draw paints
	 * nothing.
	 */
	private boolean collistion_debug = false;
	/**
	 * Static so other classes can read them; the constructor sets both.
	 */
	public static e dogpos;
	public static g winSize;
	private Backgroundout background;
	/**
	 * In order these track blackboard, toilet, ball and fastback; each stays true while the dog's
	 * area keeps meeting that object's, so update fires the effect once per contact and again only
	 * after the areas part.
	 */
	private boolean isCollision,isCollision2,isCollision3,isCollision4;
	public Dog dog;
	private Blackboard blackboard;
	private Toliet toliet;
	private GameSprite shu;
	public Ball ball;
	public Fastback fastback;
    /**
     * Each stat has a green and a red bar at the same spot, and the code keeps one of them
     * visible: green above 60, red at 60 or below. The bars named happy show Game.primary_health
     * and the healthy bars show Game.primary_happy; every method keeps this pairing.
     */
    private d_2 hungry,hungryred,happy,happyred,healthy,healthyred,generalstatus,generalstatusred;
    /**
     * Set when a touch starts a dog trip; further object touches are ignored until it is cleared,
     * and within this class only ccsfastback clears it.
     */
    public boolean isInaction2 = false;
    private CCBitmapFontAtlas time;
    /**
     * message shows the role name and message2 the most urgent need; ccsminus shows both, with
     * pic, only while some primary stat is 60 or below.
     */
    private org.cocos2d.f.d message,message2;
    private GameSprite pic;
    private a cmMenuClose,cmMenuOpen;
    private h pauseToggle;
    /**
     * Rebuilt every frame in update; the values set in the constructor only matter until the first
     * update.
     */
    private f dogRect,blackboardRect,tolietRect,ballRect;
    private f fastbackRect;
    

	public OutsideLayer() {
		backGroundRoot = s.spriteSheet("background.png", 500);

		groundRoot = s.spriteSheet("sprites.png", 500);

		runnerRoot = s.spriteSheet("runner.png", 100);

		// The three sheets go in at z -1 so they draw behind the dog and the HUD nodes added at
		// higher z.
		addChild(backGroundRoot, -1);
		addChild(groundRoot, -1);
		addChild(runnerRoot, -1);
		
		background = Backgroundout.backgroundout();
		backGroundRoot.addChild(background);
		
		dog = new Dog();
		// The dog is placed from BaseLayer's winW/winH; the objects below use winSize, which is
		// read only after this line.
		dog.setPosition(winW / 2.0f, winH / 3.0f);
		addChild(dog);

        winSize = c.e().f();
        // Taken once here; nothing in this class refreshes it when the dog moves.
        dogpos = dog.getPosition();
       
        blackboard = new Blackboard();
		blackboard.setPosition(winSize.a/5, winSize.b/4);
		groundRoot.addChild(blackboard);

		toliet = new Toliet();
		toliet.setPosition(winSize.a, winSize.b*4/5);
		groundRoot.addChild(toliet);		

		shu = GameSprite.sprite("shu.png");
		// Anchored at its bottom-right corner so its right edge sits at winSize.a, the screen's
		// right side.
		shu.setAnchorPoint(1.0f, 0.0f);
		shu.setPosition(winSize.a, winSize.b*2/5+5);
		groundRoot.addChild(shu,2);
		
		ball = new Ball();
		ball.setPosition(winSize.a*4/5, winSize.b/5+40);
		groundRoot.addChild(ball);

		fastback = new Fastback();
		fastback.setPosition(winSize.a*3/5, 20.0f);
		groundRoot.addChild(fastback);

	    hungry = d_2.a("green.png");
        hungry.setAnchorPoint(0.0f, 1.0f);
        // Bars hang from their top-left corner in rows 25 apart: hungry at height minus 13, happy
        // at minus 38, healthy at minus 63.
        hungry.setPosition(winSize.a*3/5-36.0f, winSize.b-13.0f);
        hungry.b(2);
        addChild(hungry);
        
        hungryred = d_2.a("red.png");
        hungryred.setAnchorPoint(0.0f, 1.0f);
        hungryred.setPosition(winSize.a*3/5-36.0f, winSize.b-13.0f);
        hungryred.b(2);
        addChild(hungryred);
        
        happy = d_2.a("green.png");
        happy.setAnchorPoint(0.0f, 1.0f);
        happy.setPosition(winSize.a*3/5-36.0f, winSize.b-38.0f);
        happy.b(2);
        addChild(happy);
        
        happyred = d_2.a("red.png");
        happyred.setAnchorPoint(0.0f, 1.0f);
        happyred.setPosition(winSize.a*3/5-36.0f, winSize.b-38.0f);
        happyred.b(2);
        addChild(happyred);
        
        healthy = d_2.a("green.png");
        healthy.setAnchorPoint(0.0f, 1.0f);
        healthy.setPosition(winSize.a*3/5-36.0f, winSize.b-63.0f);
        healthy.b(2);
        addChild(healthy);
        
        healthyred = d_2.a("red.png");
        healthyred.setAnchorPoint(0.0f, 1.0f);
        healthyred.setPosition(winSize.a*3/5-36.0f, winSize.b-63.0f);
        healthyred.b(2);
        addChild(healthyred);
        
        generalstatus = d_2.a("green.png");
        generalstatus.setAnchorPoint(0.0f, 1.0f);
        generalstatus.setPosition(winSize.a*2/5-178.0f, winSize.b-45.0f);
        generalstatus.b(2);
        addChild(generalstatus);
        
        generalstatusred = d_2.a("red.png");
        generalstatusred.setAnchorPoint(0.0f, 1.0f);
        generalstatusred.setPosition(winSize.a*2/5-178.0f, winSize.b-45.0f);
        generalstatusred.b(2);
        addChild(generalstatusred);
        
        // Shows Game.game_time as text; ccsminus rewrites it on every tick.
        time = CCBitmapFontAtlas.bitmapFontAtlas(Game.game_time+"", "font2.fnt");
        time.setPosition(20.0f ,winSize.b-20.0f);
        time.setAnchorPoint(0.0f, 1.0f);
        addChild(time,1);  	
        
        org.cocos2d.e.d hungryLabel,happyLabel,healthyLabel,generalstatusLabel;
	    hungryLabel = org.cocos2d.e.d.b("Hungry");
	    happyLabel = org.cocos2d.e.d.b("Happy");	       
	    healthyLabel = org.cocos2d.e.d.b("Healthy");
	    generalstatusLabel = org.cocos2d.e.d.b("General status");
	    a btnHungry,btnHappy,btnHealthy,btnGeneralstatus;
		btnHungry = a.a(hungryLabel);
	    btnHappy = a.a(happyLabel);  
	    btnHealthy = a.a(healthyLabel);
	    btnGeneralstatus = a.a(generalstatusLabel);  
        btnHungry.setAnchorPoint(0.0f, 1.0f);
        btnHealthy.setAnchorPoint(0.0f, 1.0f);
        btnHappy.setAnchorPoint(0.0f, 1.0f);   
        btnGeneralstatus.setAnchorPoint(0.0f, 1.0f);   
        btnHungry.a(j.c);
        btnHappy.a(j.c); 
        btnHealthy.a(j.c);
        btnGeneralstatus.a(j.c);
        // The labels sit 42 to the left of their bars (78 versus 36) and roughly in the same rows.
        btnHungry.setPosition(winSize.a*3/5-78.0f, winSize.b-18.0f);
        btnHappy.setPosition(winSize.a*3/5-78.0f, winSize.b-40.0f);
        btnHealthy.setPosition(winSize.a*3/5-78.0f, winSize.b-63.0f);
        btnGeneralstatus.setPosition(winSize.a*2/5-90.0f, winSize.b-20.0f);
        addChild(btnHungry, 3);
        addChild(btnHappy, 3);
        addChild(btnHealthy, 3);
        addChild(btnGeneralstatus, 3);  
        
        
        GameSprite barsBack,statusBack,timeBack;
     
        // The back panels go in at z -1 or 0, behind the bars and labels.
        barsBack = GameSprite.sprite("back01.png");
        barsBack.setAnchorPoint(0.0f, 0.0f);
        barsBack.setPosition( winSize.a*3/5-125, winSize.b*4/5+10);
        addChild(barsBack,-1);
        
        statusBack = GameSprite.sprite("back02.png");
        statusBack.setAnchorPoint(0.0f, 0.0f);
        statusBack.setPosition( winSize.a*2/5-190, winSize.b-72);
        addChild(statusBack,-1); 
        
        timeBack = GameSprite.sprite("back03.png");
        timeBack.setAnchorPoint(0.0f, 1.0f);
        timeBack.setPosition( 13.0f, winSize.b-17.0f);
        addChild(timeBack,0); 
        
		// Role name is read once here; ccsminus sets the text again each time it shows the
		// message.
		message = org.cocos2d.f.d.a(Game.role_name, "DroidSans", 25);
		message.setColor(j.e);
		message.setAnchorPoint(0.0f, 0.0f);
		message.setPosition(winW / 2.0f + 30.0f,winH/3.0f+100.0f);
		message.setVisible(false);
		addChild(message, 7);
        
		message2 = org.cocos2d.f.d.a(" ", "DroidSans", 25);
		message2.setColor(j.c);
		message2.setAnchorPoint(0.0f, 0.0f);
		message2.setPosition(winW / 2.0f + 15.0f,winH/3.0f+65.0f);
		message2.setVisible(false);
		addChild(message2, 7);
		
		pic = GameSprite.sprite("pic.png");
		pic.setScale(1.0f);
		pic.setPosition(winW / 2.0f,winH/3.0f+25.0f);
		pic.setAnchorPoint(0.0f, 0.0f);
		pic.setVisible(false);
		addChild(pic,6);

        
        o nextNormal,nextSelected;
        org.cocos2d.e.g backnext;
        a nextMenu;
        
        nextNormal  = getNode("next01.png", 0, 0);
        nextSelected = getNode("next02.png", 0, 0);
			
       	// Tapping this item calls ccsoutNext by name.
       	backnext = org.cocos2d.e.g.a(nextNormal, nextSelected, this, "ccsoutNext");
        
        nextMenu = a.a(backnext);
        nextMenu.setAnchorPoint(1.0f, 1.0f);
        nextMenu.setPosition(winSize.a-45,20.0f);
        addChild(nextMenu, 2);  
        
        o soundImage;
        org.cocos2d.e.g cmItemOpen, cmItemClose;
        boolean bIsSoundOn;

        // the same image serves as normal and selected state
        soundImage = this.getNode("sound01.png", 0.0f, 0.0f);
        cmItemClose = org.cocos2d.e.g.a(soundImage, soundImage, this, "ccsopenSound");
        cmItemClose.setAnchorPoint(1.0f, 1.0f);
        cmMenuClose = a.a(cmItemClose);
        cmMenuClose.a();
        // Both sound menus share the top-right corner and only one is visible. The shown icon is
        // the one whose tap flips the state: sound02 is visible while sound is on and calls
        // ccscloseSound.
        cmMenuClose.setPosition(winW, winH);
		addChild(cmMenuClose);

        soundImage = this.getNode("sound02.png", 0.0f, 0.0f);
        cmItemOpen = org.cocos2d.e.g.a(soundImage, soundImage, this, "ccscloseSound");
        cmItemOpen.setAnchorPoint(1.0f, 1.0f);
        cmMenuOpen = a.a(cmItemOpen);
        cmMenuOpen.a();
        cmMenuOpen.setPosition(winW, winH);
        addChild(cmMenuOpen);
        
        // The "sound" preference defaults to true when unset, so a first run starts with the
        // looped track 0 playing.
        bIsSoundOn = (Boolean) Prefs.getInstance().get("sound", true);
        if(bIsSoundOn){
        	cmMenuOpen.setVisible(true);
        	cmMenuClose.setVisible(false);
            SoundManager.getInstance().playSoundLooped(0, true);
        }else{
        	cmMenuOpen.setVisible(false);
        	cmMenuClose.setVisible(true);
        }

        // The second item is the paused state, so f() is 1 while the game is paused.
        pauseToggle = h.a(this, "ccsonPauseOrResume", org.cocos2d.e.g.a(getNode("pause01.png", winSize.a, 10.0f), getNode("pause02.png", winSize.a, 10.0f)),
                org.cocos2d.e.g.a(getNode("pause02.png", winSize.a, 10.0f), getNode("pause01.png", winSize.a, 10.0f)));
        a pauseMenu;
  		pauseMenu = a.a(pauseToggle);
  		pauseMenu.setAnchorPoint(1.0f, 0.0f);
  		pauseMenu.setPosition(winSize.a*4/5, 20.0f);
  		addChild(pauseMenu);     
  		
  		// Placeholders only; update replaces all five before any touch or contact uses them.
  		dogRect = f.a();
  		blackboardRect = f.a();
  		tolietRect = f.a();
  		ballRect = f.a();
  		fastbackRect = f.a();
  		
  		// The threshold is strict: primary_hugry of 60 shows the red bar, 61 the green one.
  		if(Game.primary_hugry>60){
  		    hungry.setVisible(true);
  			hungryred.setVisible(false);
  	        hungry.a(Game.primary_hugry);
  		}else{
  		    hungry.setVisible(false);
  			hungryred.setVisible(true);
  	        hungryred.a(Game.primary_hugry);
  		}
  			
  		if(Game.primary_health>60){
  			happy.setVisible(true);
  		    happyred.setVisible(false);
  			happy.a(Game.primary_health);     
  		}else{
  			happy.setVisible(false);
  		    happyred.setVisible(true);
  			happyred.a(Game.primary_health);   
  		}
  			
  		if(Game.primary_happy>60){
  			healthy.setVisible(true);
  			healthyred.setVisible(false);
  	        healthy.a(Game.primary_happy);
  		}else{
  			healthy.setVisible(false);
  			healthyred.setVisible(true);
  	        healthyred.a(Game.primary_happy);
  		}

  		// The general bar is green only when all three stats are above 60, but both branches show
  		// the same primary_State value.
  		if(Game.primary_hugry>60&&Game.primary_health>60&&Game.primary_happy>60){
  			generalstatus.setVisible(true);
  			generalstatusred.setVisible(false);
  		    generalstatus.a(Game.primary_State);
  		}else{
  			generalstatus.setVisible(false);
  			generalstatusred.setVisible(true);
  		    generalstatusred.a(Game.primary_State);   
  		}
	}
	
    /**
     * Raises the counter for event 8 (study), 9 (fly) or 10 (ball) by 25, capped at 100. Example:
     * game_study 90 becomes 115, then 100. With touch 80, fly 60 and ball 40, primary_health
     * becomes (80+100+60+40)*0.25 = 70, so the green happy bar shows 70. Any other id changes no
     * counter but still recomputes, and the id is returned unchanged.
     */
    public int addhappy(int dogeventid){
		 
		    if(dogeventid==8){//学习
		       Game.game_study = Game.game_study + 25;
		       if(Game.game_study>100) Game.game_study = 100;
		    } 
		    if(dogeventid==9){//小车飞行
			   Game.game_fly = Game.game_fly + 25;
			   if(Game.game_fly>100) Game.game_fly = 100;
		    } 
		    if(dogeventid==10){//抛球
			   Game.game_ball = Game.game_ball + 25;
			   if(Game.game_ball>100) Game.game_ball = 100;
		    } 
		    
		    // primary_State is 0.4*hungry + 0.3*health + 0.3*happy (80, 70, 90 gives 32+21+27 =
		    // 80). It uses primary_health from before this call's recompute below, so the general
		    // bar reflects the new health only on a later recompute.
		    if(Game.primary_hugry>60&&Game.primary_health>60&&Game.primary_happy>60)
		    {
			    Game.primary_State =(float) (Game.primary_hugry * 0.4 +Game.primary_health* 0.3+Game.primary_happy * 0.3);
			    generalstatus.a(Game.primary_State);
		    }
		    else{
			   
			    Game.primary_State =(float) (Game.primary_hugry * 0.4 +Game.primary_health* 0.3+Game.primary_happy * 0.3);
			    generalstatusred.a(Game.primary_State);
		    }  	
		  
		    // The health stat is the plain average of the four activity counters; its cap to 100
		    // is applied only in the green branch.
		    Game.primary_health =(float) ( (Game.game_touch + Game.game_study + Game.game_fly + Game.game_ball) * 0.25);
		    if(Game.primary_health>60)
		    {
		    	if(Game.primary_health>100) Game.primary_health = 100;
			   if(Game.primary_State>100) Game.primary_State = 100;
		       happy.setVisible(true);
		       happyred.setVisible(false);
			   happy.a(Game.primary_health);      
		    }
		    else{
			   happy.setVisible(false);
			   happyred.setVisible(true);
			   happyred.a(Game.primary_health);   
		    }	     
		    return dogeventid;
	}
	
	/**
	 * Adds 25 to the toilet counter, capped at 100, then sets primary_happy to the average of ill,
	 * bath, sleep and toilet. Example: ill 50, bath 60, sleep 70 and toilet 80 give toilet 100 and
	 * (50+60+70+100)*0.25 = 70, which is green. As in addhappy, primary_State is computed before
	 * the stat changes.
	 */
	public void addhealthy(){
		 
		    if(Game.primary_hugry>60&&Game.primary_health>60&&Game.primary_happy>60)
		    {
			 
				Game.primary_State = (float) (Game.primary_hugry * 0.4 +Game.primary_health* 0.3+Game.primary_happy * 0.3);
				generalstatus.a(Game.primary_State);
		    }
		    else{
			 
			    Game.primary_State =(float) (Game.primary_hugry * 0.4 +Game.primary_health * 0.3+Game.primary_happy * 0.3);
			    generalstatusred.a(Game.primary_State);
		    }  	
		    Game.game_toilet += 25;
			if(Game.game_toilet>100) Game.game_toilet = 100;	
			Game.primary_happy = (float) ( (Game.game_ill + Game.game_bath+ Game.game_sleep + Game.game_toilet) * 0.25);
		    if(Game.primary_happy>60)
		    {
		    	if(Game.primary_happy>100) Game.primary_happy = 100;
					    
			    if(Game.primary_State>100) Game.primary_State = 100;
			    healthy.setVisible(true);
	 		    healthyred.setVisible(false);
			    healthy.a(Game.primary_happy);       
		    }
		    else{
			    healthy.setVisible(false);
			    healthyred.setVisible(true);
			    healthyred.a(Game.primary_happy);      
		    }
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		e location = c.e()
				.a(e.c(event.getX(), event.getY()));

	 	if(blackboardRect.a(location.a_3, location.b)){
	 		if(isInaction2) return true;
	    	isInaction2=true;
			// The dog heads to the blackboard's x minus half its width plus 70, and 50 above its
			// y, playing the "runsmall" animation.
			dog.runAction(org.cocos2d.a.f.w.a(org.cocos2d.a.f.m.b(1,e.c(blackboard.getPosition().a_3 - blackboard.getBoundingWidth()/2+70,blackboard.getPosition().b+50)),org.cocos2d.a.f.a.a(dog.animationByName("runsmall"))));
	    }  

	 	if(tolietRect.a(location.a_3, location.b)){
	 		if(isInaction2) return true;
            isInaction2=true;
			dog.runAction(
			 	org.cocos2d.a.f.w.a(
			 			org.cocos2d.a.f.m.b(1,e.c(toliet.getPosition().a_3 - toliet.getBoundingWidth() + 80,toliet.getPosition().b -toliet.getBoundingHeight() + 50)), org.cocos2d.a.e.d.a(true), org.cocos2d.a.f.a.a(dog.animationByName("runsmall"))
			));
	    } 
	    
	    if(ballRect.a(location.a_3, location.b)){	    
	    	if(isInaction2) return true;
	        isInaction2=true; 
	        // For the ball the target is the ball's own position, with the "run" animation.
	        dog.runAction(
	      			org.cocos2d.a.f.w.a(
			        		org.cocos2d.a.f.m.b(1,ball.getPosition()),org.cocos2d.a.e.d.a(true),
							org.cocos2d.a.f.a.a(dog.animationByName("run"))
			));
	    }  
	    
	    if (fastbackRect.a(location.a_3, location.b)){
	    	
	    	// Unlike the other branches this one stops all dog actions first, so "run2" replaces
	    	// any move in progress. The fastback then plays "fly" and follows the path whose
	    	// points come from Game.winSize, not from this class's winSize.
	    	if(!isInaction2){
	    	    isInaction2=true;
	         	dog.stopAllActions();
	         	dog.runAction(
			    		org.cocos2d.a.a.d.a(org.cocos2d.a.f.a.a(dog.animationByName("run2"))));
	        
	            a_2 bezier = new a_2();
		        bezier.b = e.c(Game.winSize.a/5,20); 
		        bezier.c = e.c(Game.winSize.a/5,Game.winSize.b/3-50);
		        bezier.a = e.c(Game.winSize.a/2-10,Game.winSize.b/3);
	            SoundManager.getInstance().playSound(9);
				fastback.runAction(org.cocos2d.a.a.d.a(org.cocos2d.a.f.a.a(fastback.animationByName("fly"))));
				fastback.runAction(org.cocos2d.a.f.c.b(1,bezier));
	    	}
        }
	    
		return true;
	}
	
	/**
	 * Swaps the icons and stores false under "sound", so the next OutsideLayer starts with the
	 * sound-off icon and no looped track.
	 */
	public void ccscloseSound(Object jSender){
    	cmMenuOpen.setVisible(false);
    	cmMenuClose.setVisible(true);
        SoundManager.getInstance().resumeSounds();
        Prefs.getInstance().put("sound", false);
	}
	
	@Override
	public void ccscontinue() {

	}

	/**
	 * Puts the fastback back on its start frame and position, stops its actions and clears
	 * isInaction2, which lets object touches start trips again. It runs from the action sequence
	 * that update starts when the dog meets the fastback.
	 */
	public void ccsfastback() {
		fastback.setVisible(true);
		fastback.setDisplayFrame(org.cocos2d.f.r.a().c("fastback.png"));
		fastback.setPosition(winSize.a*3/5, 20.0f);

		fastback.stopAllActions();

		isInaction2 = false;
	}

	@Override
	public void ccsloseGame() {
		Game.isWin = false;
		unschedule("ccsminus");
		SceneManager.getInstance().changeScene(3);
        SoundManager.getInstance().playSound(1);    
	}

	/**
	 * Runs once per scheduled interval. values is read before this tick's decay, so the need shown
	 * at the end reflects the counters as they stood when the tick began. needs must stay
	 * index-aligned with values.
	 */
	public void ccsminus(float dt) {
		float values[] = { Game.game_hugry, Game.game_thirsty, Game.game_ill,Game.game_touch,Game.game_bath,Game.game_sleep,Game.game_study,Game.game_fly,Game.game_ball,Game.game_toilet };
	    String  needs[] = {"is hungry","is thirsty","is ill","needs stroking","needs bathing","is tired","needs learning","needs training","needs playing","needs toilet"}; 
	    int index = 0;
		float min = values[0];
	    Game.game_time--;    
	    time.setString(Game.game_time+"");
	    // A primary stat at or below 0 loses at any tick. When game_time reaches 1 the game ends:
	    // it is a win only if all three stats are at least 60, so a stat of exactly 60 shows red
	    // yet still counts toward a win.
	    if(Game.game_time==1||Game.primary_hugry<=0||Game.primary_health<=0||Game.primary_happy<=0) {         
		    if(Game.game_time == 1&&Game.primary_hugry>=60&&Game.primary_health>=60&&Game.primary_happy>=60) {
	           ccswinGame();
		    }
	        else{
		        ccsloseGame();
	        }
	    }
		// Decay runs on ticks where game_time is a multiple of ten, for example when 11 counts
		// down to 10. With hunger and thirst both at 100: 95*0.6 + 95.1*0.4 = 57 + 38.04 = 95.04.
		if(Game.game_time%10==0) {
		    Game.game_hugry = Game.game_hugry - 5;
		    Game.game_thirsty = (float) (Game.game_thirsty - 4.9);    
		    Game.primary_hugry = (float) ( Game.game_hugry * 0.6 +  Game.game_thirsty * 0.4);
            if(Game.primary_hugry<0) ccsloseGame(); 
		    if(Game.primary_hugry>60){
		        hungry.setVisible(true);
			    hungryred.setVisible(false);
		        hungry.a(Game.primary_hugry);
		    }else{
		        hungry.setVisible(false);
			    hungryred.setVisible(true);
		        hungryred.a(Game.primary_hugry);
		    }
		}	
	

		// The four counters drop by 4.6 to 4.9, so their average primary_happy falls by 4.75 every
		// ten ticks.
		if(Game.game_time%10==0) {
		    Game.game_ill = (float) (Game.game_ill - 4.6);
		    Game.game_bath = (float) (Game.game_bath - 4.7);
		    Game.game_sleep = (float) (Game.game_sleep - 4.8);
		    Game.game_toilet = (float) (Game.game_toilet - 4.9);

		    Game.primary_happy =(float) ((Game.game_ill + Game.game_bath+ Game.game_sleep + Game.game_toilet) * 0.25);
            if(Game.primary_happy<0) ccsloseGame(); 
		    if(Game.primary_happy>60){
		        healthy.setVisible(true);
			    healthyred.setVisible(false);
		        healthy.a(Game.primary_happy);
		    }else{
		        healthyred.setVisible(true);
		        healthy.setVisible(false);
		        healthyred.a(Game.primary_happy); 
		    }            	
		}

		
		// Same amounts for the activity counters, so primary_health also falls by 4.75 per ten
		// ticks, before any gains from addhappy.
		if(Game.game_time%10==0){
		    Game.game_touch = (float) (Game.game_touch - 4.6);
		    Game.game_study = (float) (Game.game_study - 4.7);
		    Game.game_fly = (float) (Game.game_fly - 4.8);
		    Game.game_ball = (float) (Game.game_ball - 4.9);

			Game.primary_health =(float) ( (Game.game_touch + Game.game_study + Game.game_fly + Game.game_ball) * 0.25);
            if(Game.primary_health<0) ccsloseGame(); 
		   if(Game.primary_health>60){
			   happy.setVisible(true);
			   happyred.setVisible(false);
			   happy.a(Game.primary_health);

		   }
		   else{
			   happyred.setVisible(true);
			   happy.setVisible(false);
			   happyred.a(Game.primary_health); 
		   }
		}
		
		if(Game.game_time%10==0){
			// Recomputed after all three stats have decayed, so the weighting sees this tick's
			// values.
			Game.primary_State =(float) (Game.primary_hugry * 0.4 +Game.primary_health* 0.3+Game.primary_happy * 0.3);
            if(Game.primary_State<0) ccsloseGame();  
		    if(Game.primary_hugry>60&&Game.primary_health>60&&Game.primary_happy>60)
		    {
		        generalstatus.setVisible(true);
				generalstatusred.setVisible(false);
		        generalstatus.a(Game.primary_State);
		    } else{
		        generalstatus.setVisible(false);
				generalstatusred.setVisible(true);
		        generalstatusred.a(Game.primary_State);      
		    }
		}

	    // Runs every tick, not only on decay ticks. It hides the need message once all three stats
	    // are above 60 and otherwise names the lowest counter.
	    if(Game.primary_hugry>60&&Game.primary_health>60&&Game.primary_happy>60){
	        generalstatus.setVisible(true);
			generalstatusred.setVisible(false);
	        Game.primary_State =(float) (Game.primary_hugry * 0.4 +Game.primary_health* 0.3+Game.primary_happy * 0.3);
	        generalstatus.a(Game.primary_State);  
	        message.setVisible(false);
			message2.setVisible(false);
			pic.setVisible(false);
	    }else{
	        generalstatus.setVisible(false);
			generalstatusred.setVisible(true);
	        Game.primary_State =(float) (Game.primary_hugry * 0.4 +Game.primary_health* 0.3+Game.primary_happy * 0.3);
	        generalstatusred.a(Game.primary_State);
	        // show the most urgent need (lowest value)
	    	for(float x:values) min = x<min?x:min;
		    // On a tie the last matching index wins. If hunger and ball are both the lowest at 30,
		    // index ends at 9 and the text reads "needs playing".
		    for(int x=0;x<values.length;x++) if(values[x]==min) index = x;
	        message.setVisible(true);
			message2.setVisible(true);
			pic.setVisible(true);
			message.a(Game.role_name);
			message2.a(needs[index]);	      
	    }
	}

	/**
	 * The pause dialog is handed to runOnUiThread because Android views must be built on the UI
	 * thread; jSender is passed along to it.
	 */
	public void ccsonPauseOrResume(Object jSender) {
		super.onEnterTransitionDidFinish();
		c.e().b().runOnUiThread(new PauseDialogRunnable(this, jSender));
	}


	public void ccsonStartGame() {
		// Reached through the action queued in onEnter, which calls this method by name.
		setIsTouchEnabled(true);		
	}

	/**
	 * The inverse of ccscloseSound: it stores true and restarts the looped track 0.
	 */
	public void ccsopenSound(Object jSender){
    	cmMenuOpen.setVisible(true);
    	cmMenuClose.setVisible(false);
        Prefs.getInstance().put("sound", true);
        SoundManager.getInstance().playSoundLooped(0, true);
	}
	
	public void ccsoutNext(Object jSender){
		// Game.nexttrue blocks a second scene change from repeated taps;
		// onEnterTransitionDidFinish clears it when a scene is entered.
		if(!Game.nexttrue){
			dog.stopAllActions();
			fastback.stopAllActions();
			Game.nexttrue = true;
	        SceneManager.getInstance().changeScene(2);
		}
	}

	@Override
	public void ccspauseGame() {
		setIsTouchEnabled(false);
		dog.pauseSchedulerAndActions();
		background.pauseSchedulerAndActions(); //只暂停背景layer，未控制背景山水等的动作
		for(org.cocos2d.f.i child:background.getChildren()){
			child.pauseSchedulerAndActions();
		}
		this.pauseSchedulerAndActions();
        SoundManager.getInstance().resumeSounds();
	}

	@Override
	public void ccsresumeGame() {
		setIsTouchEnabled(true);
		this.resumeSchedulerAndActions();
		dog.resumeSchedulerAndActions();
		background.resumeSchedulerAndActions();
		for(org.cocos2d.f.i child:background.getChildren()){
			child.resumeSchedulerAndActions();
		}
        SoundManager.getInstance().pauseSounds();		
	}

	@Override
	public void ccswinGame() {
		SoundManager.getInstance().playSound(2);
		Game.isWin = true;
		SceneManager.getInstance().changeScene(3);
	}

	@Override
	public void draw(GL10 gl) {
		if(collistion_debug){
			gl.glLineWidth(5);
			gl.glColor4f(1.0f, 0.0f, 0.0f, 1.0f);
			CCDrawingPrimitives.ccDrawRect(gl, f.a(dogRect));
			CCDrawingPrimitives.ccDrawRect(gl, f.a(blackboardRect));
			CCDrawingPrimitives.ccDrawRect(gl, f.a(tolietRect));
			CCDrawingPrimitives.ccDrawRect(gl, f.a(ballRect));
			CCDrawingPrimitives.ccDrawRect(gl, f.a(fastbackRect));
		}
	}

	@Override
	public void onEnter() {
		super.onEnter();
		
        SoundManager.getInstance().playSoundLooped(0, true);

		runAction(org.cocos2d.a.e.a.a(this,"ccsonStartGame"));

		schedule(this);
		schedule("ccsminus",1.0f);
		dog.stayout();		
	}

	@Override
	public void onEnterTransitionDidFinish() {
		super.onEnterTransitionDidFinish();		
		Game.nexttrue = false;
	}

	@Override
	public void update(float dt) {
		dogRect = f.a(e.c(dog.getPosition().a_3-dog.getBoundingWidth()/2+20,dog.getPosition().b-dog.getBoundingHeight()/2+25),g.a(dog.getBoundingWidth()-30, dog.getBoundingHeight()-50));
	    blackboardRect = f.a(e.c(blackboard.getPosition().a_3 - blackboard.getBoundingWidth() + 50,blackboard.getPosition().b+30),g.a(blackboard.getBoundingWidth()-80, blackboard.getBoundingHeight()-80));
		tolietRect = f.a(e.c(toliet.getPosition().a_3 - toliet.getBoundingWidth() + 100,toliet.getPosition().b-toliet.getBoundingHeight()+20),g.a(toliet.getBoundingWidth()-100, toliet.getBoundingHeight()-20));
		ballRect = f.a(e.c(ball.getPosition().a_3 - ball.getBoundingWidth()/2-10,ball.getPosition().b-ball.getBoundingHeight()/2-10),g.a(ball.getBoundingWidth()+20, ball.getBoundingHeight()+20));
		fastbackRect = f.a(e.c(fastback.getPosition().a_3 - fastback.getBoundingWidth() - 10,fastback.getPosition().b-fastback.getBoundingHeight()),g.a(fastback.getBoundingWidth()+20,fastback.getBoundingHeight()*2));

        
		// Fires once per contact; the checks at the end of update re-arm it after the areas part.
		if( f.b(dogRect, blackboardRect )&& !isCollision){
			isCollision = true;
			dog.study();
			addhappy(8);
		
		}	
		// Hides the dog on reaching the toilet; the fastback contact below is the only place in
		// this class that shows it again.
		if( f.b(dogRect, tolietRect )&& !isCollision2){
			isCollision2 = true;
		    dog.setVisible(false);
		    dog.gotoliet();
			addhealthy();
		
		}
		
		if( f.b(dogRect, ballRect )&& !isCollision3){
			
			isCollision3 = true;
			ball.setVisible(false);
			dog.playball();
			addhappy(10);
		
		}
		
		// Reaching the fastback ends the trip: the dog is reset to its outside state, the fastback
		// is hidden, ccsfastback restores it through an action sequence, and the fly counter
		// (event 9) rises.
		if( f.b(dogRect, fastbackRect)&& !isCollision4){
			
			isCollision4 = true;
			dog.setVisible(true);
			fastback.setVisible(false);
	        dog.stopAllActions();
			dog.stayout();
		    fastback.runAction(
		    		org.cocos2d.a.f.v.a(org.cocos2d.a.f.e.d(1.0f),
						    org.cocos2d.a.e.a.a(this, "ccsfastback")
            ));				
			addhappy(9);
		
		}
		
		// These checks run after the contact checks, so a flag set this frame stays set while the
		// areas still meet, and clears on the first frame they no longer do.
		if( !f.b(dogRect, ballRect)){
			isCollision3 = false;
		    
		}		
		if( !f.b(dogRect, tolietRect)){
			isCollision2 = false;
		   
		}
		if( !f.b(dogRect, blackboardRect)){
			isCollision = false;
		
		}
		if( !f.b(dogRect, fastbackRect)){
			isCollision4 = false;
		
		}
}
}
