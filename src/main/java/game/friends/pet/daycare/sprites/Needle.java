/*
 * Needle sprite, drawn from the cached frame needle.png.
 */
package game.friends.pet.daycare.sprites;

public class Needle extends GameSprite {

	public Needle() {
		super("needle.png");
	}
}
