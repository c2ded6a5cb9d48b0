/*
 * Writes game state into the private preferences file named SP. markExit sets an Exit flag.
 * saveState copies the static Game fields under fixed keys. Both methods commit synchronously
 * before returning. IceRunnerActivity writes the same keys on a key-down in exit mode 2, so both
 * lists must stay identical for readers to find the values.
 */
package game.friends.pet.daycare;

import android.content.Context;
import android.content.SharedPreferences;

import game.friends.pet.daycare.common.Game;

/**
 * Stores game state to {@link SharedPreferences}.
 */
public class GameStateStore {
    /**
     * The context must be an IceRunnerActivity; any other Context makes this cast throw
     * ClassCastException.
     */
    public GameStateStore(Context context) {
	activity = (IceRunnerActivity) context;
	preferences = activity.getSharedPreferences("SP",Context.MODE_PRIVATE); 
    }
    
    public void markExit(){
	SharedPreferences.Editor editor = preferences.edit();
	editor.putBoolean("Exit", true);
	editor.commit();
    }

    public void saveState() {
	SharedPreferences.Editor editor = preferences.edit();
	editor.putString("name", Game.role_name);
	editor.putInt("time", Game.game_time);
	editor.putFloat("hungry", Game.game_hugry);
	editor.putFloat("thirsty", Game.game_thirsty);
	editor.putFloat("ill", Game.game_ill);
	editor.putFloat("touch", Game.game_touch);
	editor.putFloat("bath", Game.game_bath);
	editor.putFloat("sleep", Game.game_sleep);
	editor.putFloat("study", Game.game_study);
	// game_fly is stored under the key fast, and game_toilet under toliet; readers must use these
	// exact strings.
	editor.putFloat("fast", Game.game_fly);
	editor.putFloat("ball", Game.game_ball);
	editor.putFloat("toliet", Game.game_toilet);
	editor.commit();
    }

    public SharedPreferences preferences;
    private IceRunnerActivity activity;
}
