/*
 * Milk sprite, drawn from the cached frame milk.png.
 */
package game.friends.pet.daycare.sprites;

public class Milk extends GameSprite {

	public Milk() {
		super("milk.png");
	}
}
