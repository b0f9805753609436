/*
 * Sets up the whole application and holds its shared state. onCreate records the display size,
 * prepares the handler and runnable that stop menuSongService, and configures the image loader.
 * Static members expose the instance, the player profile data and the music-stop scheduling to the
 * rest of the app, so they depend on onCreate having run first. The paused and resumed activity
 * callbacks work together to stop the music only when no activity resumes within 500 ms. Analytics
 * trackers are created lazily, one per id, and the invitation and match callbacks take no action.
 */
package game.jungle.com;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import game.jungle.com.model.PlayerScores;
import game.jungle.com.services.menuSongService;

import java.util.HashMap;

public class UILApplication extends Application implements Application.ActivityLifecycleCallbacks,
		OnInvitationReceivedListener, OnTurnBasedMatchUpdateReceivedListener {

	private static UILApplication instance;
	private static int screenWidth;
	private static int screenHeight;
	/**
	 * Holds the larger screen side in pixels, for example 1920 on a 1080 by 1920 display.
	 */
	public static Integer maxDimension;
	/**
	 * Holds one shared profile object. The setters overwrite its fields in place, and getGameData
	 * hands out this same instance.
	 */
	private static PlayerScores gameData = new PlayerScores();
	public final String eventCategory = "Events";
	/**
	 * Filled lazily by getTracker, with at most one tracker per id.
	 */
	HashMap<TrackerId, Tracker> trackers = new HashMap<TrackerId, Tracker>();
	/**
	 * The handler and the stop runnable stay null until onCreate, so scheduleStop and
	 * cancelScheduledStop must not be called earlier.
	 */
	private static Handler handler;
	private static Runnable stopServiceRunnable;


	@Override
	public void onCreate() {
		super.onCreate();

		instance = this;
		stopServiceRunnable = new UILApplicationStopServiceRunnable(this);
		handler = new Handler();
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		maxDimension = Math.max(metrics.widthPixels, metrics.heightPixels);

		// Runs after the screen size is stored, because the image loader configuration uses it for
		// its memory cache limits.
		initImageLoader(getApplicationContext());
	}


	/**
	 * Creates the tracker from the global_tracker configuration on the first request and returns
	 * the cached one afterwards. The method is synchronized so that two threads cannot both create
	 * a tracker for the same id.
	 */
	synchronized Tracker getTracker(TrackerId trackerId) {
		if (!trackers.containsKey(trackerId)) {

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker t = analytics.newTracker(R.xml.global_tracker);
			trackers.put(trackerId, t);

		}
		return trackers.get(trackerId);
	}

	

	/**
	 * Reuses the single app tracker, so each call replaces its screen name before sending the
	 * view.
	 */
	synchronized public void trackScreen(String screenName) {

		Tracker t = getTracker(TrackerId.APP_TRACKER);

		// Set screen name.
		t.setScreenName(screenName);

		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());
	}
	
	
	public static void setPlayerInfo(String id, String name, String email, String photoUrl) {
		gameData.id = id;
		gameData.name = name;
		gameData.email = email;
		gameData.photoUrl = photoUrl;
	}

	public static void setExtraInfo(String facebookId, String facebookName) {
		gameData.facebookId = facebookId;
		gameData.facebookName = facebookName;
	}

	public static PlayerScores getGameData() {
		return gameData;
	}

	/**
	 * Called by the delayed stop runnable, and uses the static instance as the context for
	 * stopping the service.
	 */
	final void stopMusicService() {
		stopService(new Intent(instance, menuSongService.class));

	}

	/**
	 * Removes a pending stop if one exists; with none pending, the call has no effect.
	 */
	public static void cancelScheduledStop() {
		handler.removeCallbacks(stopServiceRunnable);
	}

	/**
	 * Posts the stop 500 ms ahead. A resume within that window cancels it, so switching between
	 * activities keeps the music playing.
	 */
	public static void scheduleStop() {
		handler.postDelayed(stopServiceRunnable, 500);
	}

	public static UILApplication getInstance() {
		return instance;
	}

	/**
	 * Returns false when there is no active network or when the active one is not yet connected.
	 */
	public boolean isNetworkConnected() {
		boolean isConnected = false;

		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			isConnected = true;
		}

		return isConnected;
	}
	
	 public static void initImageLoader(Context context) {
		 
		 // Both branches cap the memory cache at 2 * 1024 * 1024 = 2,097,152 bytes, keep one
		 // decoded size per image, name disk files by MD5 and load the newest requests first
		 // (LIFO). API 14 and above get a 30 MB disk cache. Older devices get 25 MB, a lower
		 // thread priority of 3 and a weak-reference memory cache.
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
		 	
		 	ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
		 			.memoryCacheExtraOptions(screenWidth, screenHeight)
		 			.threadPoolSize(5).memoryCacheSize(2 * 1024 * 1024)
		 			.denyCacheImageMultipleSizesInMemory()
		 			.diskCacheSize(30 * 1024 * 1024)
		 			.diskCacheFileNameGenerator(new Md5FileNameGenerator())
		 			.tasksProcessingOrder(QueueProcessingType.LIFO)
		 			.build();
		 	
		 			
		 			ImageLoader.getInstance().init(config);
		 			
		 }else {
			 ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
	 			.memoryCacheExtraOptions(screenWidth, screenHeight)
	 			.threadPoolSize(5).threadPriority(3).memoryCacheSize(2 * 1024 * 1024)
	 			.memoryCache(new WeakMemoryCache())
	 			.denyCacheImageMultipleSizesInMemory()
	 			.diskCacheSize(25 * 1024 * 1024)
	 			.diskCacheFileNameGenerator(new Md5FileNameGenerator())
	 			.tasksProcessingOrder(QueueProcessingType.LIFO)
	 			.build();
	 	
	 			
	 			ImageLoader.getInstance().init(config);
		 }
	 }

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {

	}

	@Override
	public void onActivityStarted(Activity activity) {

	}

	@Override
	public void onInvitationRemoved(String s) {

	}


	@Override
	public void onActivityResumed(Activity activity) {
		// A resumed activity cancels the pending music stop.
		UILApplication.cancelScheduledStop();
	}

	@Override
	public void onActivityPaused(Activity activity) {
		// Every pause schedules a stop, which takes effect only if no activity resumes within 500
		// ms.
		UILApplication.scheduleStop();
	}

	@Override
	public void onActivityStopped(Activity activity) {
		// Empty
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Empty
	}

	@Override
	public void onInvitationReceived(Invitation invitation) {

	}


	@Override
	public void onTurnBasedMatchReceived(TurnBasedMatch turnBasedMatch) {

	}

	@Override
	public void onTurnBasedMatchRemoved(String s) {

	}
}
