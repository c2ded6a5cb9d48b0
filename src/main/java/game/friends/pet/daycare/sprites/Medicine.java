/*
 * Sprite built from medicine.png with no other setup or behavior.
 */
package game.friends.pet.daycare.sprites;

public class Medicine extends GameSprite {

	public Medicine(){
		super("medicine.png");
	}
}
