/*
 * Builds a pause overlay from two groups: one made from the d.b string, and one holding pauseItem,
 * a two-state item created with this and the method name "ccsonPauseOrResume", so the layer
 * receives its own callback. Both states use sprites made from pause.png, so the item looks the
 * same in either state.
 */
package game.friends.pet.daycare.layers;

import game.friends.pet.daycare.sprites.GameSprite;

import org.cocos2d.e.a;
import org.cocos2d.e.d;
import org.cocos2d.e.g;
import org.cocos2d.e.h;

public class PauseLayer extends BaseLayer {
	private org.cocos2d.k.g screenSize;
	private h pauseItem;
	public PauseLayer(){  
        screenSize = org.cocos2d.f.c.e().f();  
        a menu = a.a(d.b("你累了？"));  
        // Anchor (1,1) at (winW/2, winH/2) puts this group's top-right corner on that point, so it
        // sits up and to the left of it.
        menu.setAnchorPoint(1.0f, 1.0f);       
        menu.setPosition(winW/2.0f, winH/2.0f);  
        this.addChild(menu);  
        // Create an Item to pause/resume the game  
        GameSprite pauseSprite = GameSprite.sprite("pause.png");  
        GameSprite pauseSprite_s = GameSprite.sprite("pause.png");  
        pauseSprite.setScale(1.0f);  
        pauseSprite_s.setScale(1.0f);  
        pauseItem = h.a(this, "ccsonPauseOrResume",  
                g.a(pauseSprite,pauseSprite),  
                g.a(pauseSprite_s,pauseSprite_s));  
        pauseItem.setPosition(260.0f, 40.0f);  
        a pauseMenu = a.a(pauseItem);  
        pauseMenu.setAnchorPoint(1.0f, 0.0f);  
        pauseMenu.setPosition(screenSize.a, 20.0f);  
        this.addChild(pauseMenu);   
    }  

    /** The toggle's second state pauses the director, its first resumes it. */
    public void ccsonPauseOrResume(Object sender) {
        if (pauseItem.f() == 1)
            org.cocos2d.f.c.e().m();
        else
            org.cocos2d.f.c.e().n();
    }
}
