package game.jungle.com.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import game.jungle.com.R;

public class menuSongService  extends Service {
	
	MediaPlayer player;
	int songIndex = -1;
	IBinder binder;
	SharedPreferences prefs;
	

	public menuSongService() {
		// One binder per service instance; every onBind returns the same object.
		this.binder = new ServiceBinder(this);
		
	}

    @Override
    public IBinder onBind(Intent intent)
    {
        return binder;
    }
	
 //--------------------------------------------------

    @Override
    public void onCreate() {
		
		// The paused song position lives in these preferences under "song_index", so it outlives
		// the service.
		prefs = getSharedPreferences("junglemem", MODE_PRIVATE);
		
		
    	player = MediaPlayer.create(this, R.raw.funky_joe_playalong);
		player.setLooping(true);
		// 0.37 is the full volume that both fades work towards or from.
		player.setVolume(0.37f, 0.37f);
    }
 //-----------------------------------------------------
    @Override
	public int onStartCommand(Intent intent, int flags, int startId) {
    	
    	// A sticky restart can deliver a null intent; then playback is left as it is.
    	if(intent != null){
    		
    		if(intent.hasExtra("pausa_song")){
    			Bundle extras = intent.getExtras();
    			// true fades out and pauses; false fades in.
    			boolean performFade = extras.getBoolean("pausa_song");
    		
    			if(performFade) {
    				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        				// The thread pool executor lets the fade run alongside other AsyncTasks
        				// instead of queuing behind them.
        				new FadeOutTask(this, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        			}
        			else new FadeOutTask(this, 1).execute();
    			}
    			else fadeInSong();
    		}
    			
    		else {
    			resumeSong(); //riprendi la canzone dalla posizione salvata, se presente
    		}
    	}
    	
    	return START_STICKY;
	}
    
    public void resumeSong(){
    	if(!player.isPlaying()){
    		
    		player.setVolume(0.37f, 0.37f);
    		
    		// -1 means no saved position; any other value is the millisecond offset stored by
    		// pauseSong.
    		songIndex = prefs.getInt("song_index", -1);
			if(songIndex > -1) restorePosition();
			else player.start();
		}
    }
    
    public void fadeInSong(){
    	if(!player.isPlaying()){
    		player.setVolume(0, 0);
    		
    		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				new FadeInTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
			else new FadeInTask(this).execute();
			
			
    	}
    }
    
    @Override
    public void onDestroy(){
    	//pausa song, then release the player (FadeOutTask mode 2)
    	if(player.isPlaying()) {
    		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				new FadeOutTask(this, 2).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
			else new FadeOutTask(this, 2).execute();
    		
    	}
    	else player.release();
    
    }
    
    
    
    public void pauseSong(){
		player.pause();
		
		//update preferences with the current song position
		prefs.edit().putInt("song_index", player.getCurrentPosition()).commit();
	}
	
	public void restorePosition(){
		player.seekTo(songIndex);
		prefs.edit().putInt("song_index", -1).commit(); //reset preference now that the position has been restored
		songIndex = -1;
		player.start();
	}
}
