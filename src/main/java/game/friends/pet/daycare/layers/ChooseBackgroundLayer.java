/*
 * Shows the choose-screen background image at z-order 3 and nothing else.
 */
package game.friends.pet.daycare.layers;

public class ChooseBackgroundLayer extends BaseLayer {
	

	public ChooseBackgroundLayer() {
		org.cocos2d.f.o background = getNode("game_choose.jpg",0,0,0,0);
		addChild(background, 3);
		
		

	}
	

}
