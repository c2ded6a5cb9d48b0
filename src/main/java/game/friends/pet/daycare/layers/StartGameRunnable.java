/*
 * Shows the new-game confirmation through ConfirmDialog.showNewGameDialog, with
 * StartGameConfirmListener handling the confirm.
 */
package game.friends.pet.daycare.layers;

import game.friends.pet.daycare.ConfirmDialog;

class StartGameRunnable implements Runnable {

	final MainMenuLayer outer;

	StartGameRunnable(MainMenuLayer layer) {
		this.outer = layer;
	}

	@Override
	public void run() {
		ConfirmDialog.showNewGameDialog(org.cocos2d.f.c.e()
				.b(), new StartGameConfirmListener(this));
	}

}
