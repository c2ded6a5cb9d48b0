/*
 * Counts the entries of the "level" asset folder into levelCount. On IOException the error goes to
 * Logger and levelCount keeps its earlier value, which is 0 if never loaded.
 */
package game.friends.pet.daycare.common;

import android.content.res.AssetManager;

import java.io.IOException;

import org.cocos2d.f.c;

public final class LevelLoader {

	public static int levelCount = 0;
	private static String[] levelNames;
	
	public static void loadLevels() {
		
		try {
			AssetManager assetManager = c.e()
					.b().getAssets();
			levelNames = assetManager.list("level");
			levelCount = levelNames.length;

		} catch (IOException e) {
			Logger.logException("Levels", e);
		}
	}

}
