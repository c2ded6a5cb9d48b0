package game.friends.pet.daycare.sprites;

public class Toliet extends GameSprite {

	/**
	 * Anchor (1,1) makes the position the top-right corner of the sprite.
	 */
	public Toliet() {
		super("toliet.png");
		this.setAnchorPoint(1, 1);
	}
}
