package game.jungle.com.services;

import android.os.Binder;

/**
 * Gives bound clients a handle to the running menuSongService.
 */
public class ServiceBinder extends Binder {
	final menuSongService service;
	
	public ServiceBinder(menuSongService service) {
		this.service = service;
	}

}
