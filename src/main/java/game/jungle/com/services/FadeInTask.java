package game.jungle.com.services;

import android.os.AsyncTask;

class FadeInTask extends AsyncTask <String, String, String>{
	
	final menuSongService service;
	
	FadeInTask (menuSongService service) {
		this.service = service;
	}
	
	@Override
    protected String doInBackground(String... params) 
    {
		// Playback starts at the volume set by the caller, 0 from fadeInSong, and is then raised.
		if(service.player != null){
			
			service.player.start();

			int delay = 100;

			// raise the volume step by step up to 0.37
			float i = 0;
			// Steps of 0.025 every 100 ms: 15 steps, about 1.5 s, ending at about 0.35; 0.37
			// itself is never set.
			while( i < 0.37f ){
				service.player.setVolume(i, i);
				
				i += 0.025f;
				
				try {
					Thread.sleep(delay);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

				return "ok";


		}
			
		else 
			return "ok";
    }
	
}
