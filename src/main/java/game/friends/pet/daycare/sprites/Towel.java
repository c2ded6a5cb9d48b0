/*
 * Towel sprite, drawn from the cached frame towel.png.
 */
package game.friends.pet.daycare.sprites;

public class Towel extends GameSprite {

	public Towel() {
		super("towel.png");
	}
}
