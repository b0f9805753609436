package game.jungle.com.services;

import android.os.AsyncTask;

class FadeOutTask extends AsyncTask <String, String, String>{
	
	final menuSongService service;
	// 1: pause, 2: pause and release the player (the service is destroyed), else stop
	int mode;
	
	FadeOutTask (menuSongService service, int mode) {
		this.service = service;
		this.mode = mode;
	}
	
	@Override
    protected String doInBackground(String... params) 
    {
		if(service.player != null){
				int delay = 100;
				
				// lower the volume step by step down to silence
				float i = (float) 0.37;
				// From 0.37 in steps of 0.05 every 100 ms: 8 steps, 0.37 down to 0.02, about 0.8
				// s.
				while( i > 0){
					service.player.setVolume(i, i);
					
					i -= 0.05f;
					
					try {
						Thread.sleep(delay);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			
				// Modes 1 and 2 both pause and store the position; any other mode stops the
				// player.
				if(mode >= 1) 
					service.pauseSong();
				else service.player.stop();
				
				return "ok";
		}
			
		else 
			return "ok";

    }
	
	@Override
	protected void onPostExecute (String result) {
		onTaskResult(result);
	}
	
	protected void onTaskResult (String result) {
		// Runs on the main thread after the fade and pause are done, so release comes last.
		if (mode == 2) service.player.release();
	}
}
