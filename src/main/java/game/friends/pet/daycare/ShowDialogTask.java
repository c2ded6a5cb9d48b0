/*
 * When run, shows the default ConfirmDialog on its activity, with the yes button wired to an
 * ExitListener.
 */
package game.friends.pet.daycare;

class ShowDialogTask implements Runnable{
	final IceRunnerActivity activity;
	ShowDialogTask(IceRunnerActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		ConfirmDialog.showDefaultDialog(activity, new ExitListener(this));
	}
}
