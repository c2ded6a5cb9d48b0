/*
 * Pet sprite whose constructor registers its named animations from numbered frame files, and whose
 * action methods run sequences on the dog field of the layer in Game.delegate. Most sequences end
 * by naming a ccs method as a string, and that method restores frames, positions or flags, so
 * renaming such a method means changing those strings too. The methods cast Game.delegate to
 * GameLayer or OutsideLayer, so each may run only while that layer type is the delegate. The busy
 * flag they clear is isInaction on GameLayer and isInaction2 on OutsideLayer.
 */
package game.friends.pet.daycare.sprites;

import game.friends.pet.daycare.audio.SoundManager;
import game.friends.pet.daycare.common.Game;
import game.friends.pet.daycare.layers.GameLayer;
import game.friends.pet.daycare.layers.OutsideLayer;

import java.util.ArrayList;

import org.cocos2d.a.a.d;
import org.cocos2d.a.e.b;
import org.cocos2d.a.f.a;
import org.cocos2d.a.f.e;
import org.cocos2d.a.f.m;
import org.cocos2d.a.f.s;
import org.cocos2d.a.f.v;
import org.cocos2d.a.f.w;
import org.cocos2d.f.q;
import org.cocos2d.f.r;
import org.cocos2d.k.a_2;

public class Dog extends GameSprite {
	  private q frame ;
	  private v nothing;
	  public static Dog dog()
	  {
		  return new Dog();
	  }
	public Dog(){
		super("dog.png");
		r frameCache = r.a();
		ArrayList<q> frames = new ArrayList<q>();
		frame = frameCache.c(String.format("dog.png"));
		setDisplayFrame(frame);
		
		// i+1 runs from 2 to 17 and the 0 is literal, so the names go idle_02.png to idle_09.png
		// and then idle_010.png to idle_017.png.
		for(int i=1;i<17;i++){
			     frames.add(frameCache.c(String.format("idle_0%d.png", i+1)));
			 }
			 addAnimation("stay1", frames, 0.1f);
			 frames.clear();
			 for(int i=1;i<11;i++){
			      frames.add(frameCache.c(String.format("right_00%d.png", i+1)));
			    }
			    addAnimation("run", frames, 0.1f);
			              frames.clear();
                  // Unlike the loops above, this one starts at 0 with no +1, giving rights_000.png
                  // to rights_009.png.
                  for(int i=0;i<10;i++){
			      frames.add(frameCache.c(String.format("rights_00%d.png", i)));
			    }
			    addAnimation("runsmall", frames, 0.1f);
			              frames.clear();
			              for(int i=0;i<10;i++){
						      frames.add(frameCache.c(String.format("rightb_00%d.png", i)));
						    }
						    addAnimation("runbig", frames, 0.1f);
						              frames.clear();
			 for(int i=1;i<6;i++){
			      frames.add(frameCache.c(String.format("right_2%d.png", i+1)));
			    }
			    addAnimation("run2", frames, 0.2f);
			              frames.clear();
			              for(int i=1;i<8;i++){
							      frames.add(frameCache.c(String.format("eat_0%d.png", i+1)));
							    }
							    addAnimation("eat", frames, 0.2f);
							              frames.clear();
							              for(int i=0;i<9;i++){
											      frames.add(frameCache.c(String.format("sleep_00%d.png", i+1)));
											    }
											    addAnimation("sleep", frames, 0.2f);
											              frames.clear();
							   
				for(int i=1;i<5;i++){
				      frames.add(frameCache.c(String.format("water_0%d.png", i+1)));
				    }
				    addAnimation("xizao", frames, 0.3f);
				              frames.clear();
				              
				             
							              for(int i=0;i<5;i++){
											      frames.add(frameCache.c(String.format("ill_00%d.png", i+1)));
											    }
											    addAnimation("ill", frames, 0.2f);
											              frames.clear();    
							      for(int i=0;i<10;i++){
							      frames.add(frameCache.c(String.format("study_00%d.png", i+1)));
							    }
							    this.addAnimation("study", frames, 0.1f);
							              frames.clear(); 
							              
							              for(int i=0;i<8;i++){
											      frames.add(frameCache.c(String.format("ball_00%d.png", i+1)));
											    }
											    this.addAnimation("playball", frames, 0.2f);
											              frames.clear(); 
											              for(int i=0;i<4;i++){
												 			      frames.add(frameCache.c(String.format("fly_00%d.png", i+1)));
												 			    }
												 			    this.addAnimation("fly", frames, 0.3f);
												 			              frames.clear(); 
	}
	public v Ok()
	{
		return Ok();
	}
	public void eat()
	{
		SoundManager.getInstance().playSound(10);
		// The eat animation comes first, then ccsfempty resets the bowl and the food score, then
		// ccsempty clears the busy flag; the sequence runs on GameLayer's dog.
		v sequence = v.a(a.a(animationByName("eat")), org.cocos2d.a.e.a.a(this, "ccsfempty"), b.b(this, "ccsempty"));
		((GameLayer) Game.delegate).dog.runAction(sequence);
	}
	
	/**
	 * Bowl back to bowl.png, dog back to GameLayer.dogpos, addfood(1), and isFull2 cleared.
	 */
	public void ccsfempty()
	{
		((GameLayer)Game.delegate).bowl.setDisplayFrame(r.a().c("bowl.png"));
		((GameLayer)Game.delegate).dog.setPosition(GameLayer.dogpos);
		((GameLayer) Game.delegate).addfood(1);
		GameLayer.isFull2 = false;
	}
	public void ccssound()
	{
		SoundManager.getInstance().playSound(5);
	}
	public void ccsxxx()
	{
		this.setFlipX(true);
	}
	public void ccsturn()
	{
		this.setFlipX(false);
		((GameLayer)Game.delegate).dog.setVisible(true);
	}
	public void ccsxxxx()
	{
		this.setFlipX(false);
		((OutsideLayer)Game.delegate).dog.setVisible(true);
	}
	
	public void ccsoutside()
	{
		((OutsideLayer)Game.delegate).dog.stopAllActions();
		((OutsideLayer)Game.delegate).dog.runAction(d.a(a.a(this.animationByName("stay1"))));
		((OutsideLayer)Game.delegate).isInaction2=false;
	}
	public void drink()
	{
		
		SoundManager.getInstance().playSound(11);
		// Reuses the "eat" animation, with sound 11 instead of 10.
		v sequence = v.a(a.a(animationByName("eat")), org.cocos2d.a.e.a.a(this, "ccsmempty"), b.b(this, "ccsempty"));
		((GameLayer) Game.delegate).dog.runAction(sequence);
	}
	
	/**
	 * Same steps as ccsfempty, applied to the bottle: bottle.png, addfood(2) and isFull.
	 */
	public void ccsmempty()
	{
		((GameLayer)Game.delegate).bottle.setDisplayFrame(r.a().c("bottle.png"));
		((GameLayer)Game.delegate).dog.setPosition(GameLayer.dogpos);
		((GameLayer) Game.delegate).addfood(2);
		GameLayer.isFull = false;
	}
	
	public void ill(Box box,Needle needle )
	{
		 this.runAction(d.a(a.a(animationByName("ill"))));
		 a_2 bezier = new a_2();
		    // The points derive from Game.winSize: for a 480x300 size, b is (100, 100), c is (160,
		    // 0) and a is (200, 50).
		    bezier.b = org.cocos2d.k.e.c(Game.winSize.a/2 -140, Game.winSize.b/3);
		    bezier.c=org.cocos2d.k.e.c(Game.winSize.a/2-80,Game.winSize.b/3-100);
		    bezier.a=org.cocos2d.k.e.c(Game.winSize.a/2-40,Game.winSize.b/3-50);
		    box.playeAnimation("pain");
		    // The needle's sequence names ccssound and then ccsillover, so the sound and the
		    // cleanup come after its movement steps.
		    needle.runAction(v.a(e.d(1.5f),w.a(org.cocos2d.a.f.c.b(2.0f, bezier),s.a( 2,-120) ),org.cocos2d.a.e.a.a(this, "ccssound"),e.d(1),org.cocos2d.a.e.a.a(this, "ccsillover")));

	
	 }
	/**
	 * Ends the ill sequence: adds 3 to healthy, stops the dog's actions, hides the box and needle,
	 * and puts the needle back at GameLayer.needlepos with rotation 0, so the next ill() starts
	 * from the same pose. It then starts stay and clears isInaction.
	 */
	public void ccsillover()
	{
		((GameLayer)Game.delegate).addhealthy(3);
		((GameLayer)Game.delegate).dog.stopAllActions();
		((GameLayer)Game.delegate).box.setVisible(false);
		((GameLayer)Game.delegate).needle.setVisible(false);
		
		((GameLayer)Game.delegate).dog.stay();
		((GameLayer)Game.delegate).needle.setPosition(GameLayer.needlepos);
		((GameLayer)Game.delegate).needle.setRotation(0);
		
		((GameLayer)Game.delegate).isInaction=false;
		if (Game.delegate instanceof OutsideLayer)
			((OutsideLayer)Game.delegate).isInaction2=false;
	}
	public void xizao()
	 {
		 this.runAction(d.a(a.a(animationByName("xizao"))));
	 }
	public void run()
	{
		((GameLayer)Game.delegate).dog.runAction(a.a(animationByName("run")));
	}
	/**
	 * On OutsideLayer's dog this runs a 2.0 step, then ccsxxxx, then a 1.0 step toward
	 * OutsideLayer.dogpos with runbig, then ccsoutside, which settles the dog into stay1.
	 */
	public void gotoliet()
	{
		((OutsideLayer)Game.delegate).dog.runAction(v.a(e.d(2.0f),org.cocos2d.a.e.a.a(this,"ccsxxxx"),w.a(m.b(1.0f, OutsideLayer.dogpos), a.a(animationByName("runbig"))),org.cocos2d.a.e.a.a(this, "ccsoutside")));
	}
	public void sleep()
	{
		SoundManager.getInstance().playSound(8);

		 // After sleep, ccsxxx flips the dog, the step toward dogpos runs with the run animation,
		 // ccsturn flips it back and shows it, and ccsempty clears isInaction.
		 v sequence = v.a(a.a(animationByName("sleep")),org.cocos2d.a.e.a.a(this,"ccsxxx"),w.a(m.b(1.0f, GameLayer.dogpos), a.a(animationByName("run"))), org.cocos2d.a.e.a.a(this, "ccsturn"), b.b(this, "ccsempty"));
		 ((GameLayer)Game.delegate).dog.runAction(sequence);
	}

public void playball()
{
	SoundManager.getInstance().playSound(12);
	// Ends in ccsball, which shows OutsideLayer's ball again and clears isInaction2.
	v sequence = v.a(a.a(animationByName("playball")), org.cocos2d.a.e.a.a(this, "ccsxxxx"),w.a(m.b(1.0f, OutsideLayer.dogpos), a.a(animationByName("run"))), org.cocos2d.a.e.a.a(this, "ccsball"));
	((OutsideLayer)Game.delegate).dog.runAction(sequence);
	
}
public void ccsball()
{
	((OutsideLayer)Game.delegate).ball.setVisible(true);
	((OutsideLayer)Game.delegate).isInaction2=false;
}
public void study()
{
	SoundManager.getInstance().playSound(7);
	// ccsxxx flips the dog before the step toward OutsideLayer.dogpos, ccsxxxx unflips it after,
	// and ccsoutside resets it to stay1.
	v sequence = v.a(a.a(animationByName("study")), org.cocos2d.a.e.a.a(this, "ccsxxx"),w.a(m.b(1.0f, OutsideLayer.dogpos), a.a(animationByName("runbig"))), org.cocos2d.a.e.a.a(this, "ccsxxxx"), org.cocos2d.a.e.a.a(this, "ccsoutside"));
	((OutsideLayer)Game.delegate).dog.runAction(sequence);
}


public void touch()
{
	v sequence = v.a(a.a(animationByName("touch")),b.b(this,"ccsempty"));
	((GameLayer)Game.delegate).hand.runAction(sequence);
}
/**
 * stay and stayout differ only in which layer's dog gets the stay1 action.
 */
public void stay()
{
	((GameLayer)Game.delegate).dog.runAction(d.a(a.a(animationByName("stay1"))));
}
public void stayout()
{
	((OutsideLayer)Game.delegate).dog.runAction(d.a(a.a(animationByName("stay1"))));
}
/**
 * This is the only callback taking a sender, and it is named only through b.b. Game.delegate is
 * cast only to the layer type it is, GameLayer or OutsideLayer.
 */
public void ccsempty(Object sender)
{
	if (Game.delegate instanceof GameLayer)
		((GameLayer)Game.delegate).isInaction=false;
	if (Game.delegate instanceof OutsideLayer)
		((OutsideLayer)Game.delegate).isInaction2=false;	
}
}
