/*
 * Callbacks for losing, winning, continuing, pausing and resuming a game.
 */
package game.friends.pet.daycare.layers;

public interface GameCallback {//游戏监听器，接口
    public void ccsloseGame();
    public void ccswinGame();
    public void ccscontinue();
    public void ccspauseGame();
    public void ccsresumeGame();
}
