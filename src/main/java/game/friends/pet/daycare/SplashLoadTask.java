package game.friends.pet.daycare;

import android.content.Intent;
import android.os.AsyncTask;

import game.friends.pet.daycare.audio.SoundManager;

class SplashLoadTask extends AsyncTask<Void , Void, Void> {
	
	final SplashActivity activity;
	
	SplashLoadTask(SplashActivity activity){
		this.activity = activity;
	}
	
	 /**
	  * Runs off the UI thread: about 3.4 s of waits, then the sound preload, then the game
	  * activity. After the first wait the animation is started on the UI thread. An interrupt
	  * cuts the wait short, but loading still goes ahead.
	  */
	 @Override
	protected Void doInBackground(Void... params) {
	 try {
	      Thread.sleep(400);
	      publishProgress();
	      Thread.sleep(3000);
	 } catch (InterruptedException e) {
	      // ignore
	 }
	 
	 SoundManager.getInstance().preloadSounds(activity.getApplicationContext());
	 
		Intent intent = new Intent();
		intent.setClass(activity.getApplicationContext(),
				IceRunnerActivity.class);
		activity.startActivity(intent);
	return null;
	 }
	
	 @Override
	protected void onProgressUpdate(Void... values) {
	      if (activity.frameAnimation != null) {
			activity.frameAnimation.setOneShot(false);
			activity.frameAnimation.start();
	      }
	 }

	 protected void finishLoading(Void result) {
	        activity.frameAnimation.stop();
	        activity.finish();
	    }
	 
	 /**
	  * Runs on the UI thread after the launch. It stops the animation and closes the splash.
	  */
	 @Override
	protected void onPostExecute(Void result) {
	        finishLoading(result);
	    }
}
