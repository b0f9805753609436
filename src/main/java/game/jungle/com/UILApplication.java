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

import com.c.a.b.g_2;
import com.google.android.gms.analytics.c;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.b;

import game.jungle.com.model.PlayerScores;
import game.jungle.com.services.menuSongService;

import java.util.HashMap;

public class UILApplication extends Application implements Application.ActivityLifecycleCallbacks,
		com.google.android.gms.games.multiplayer.f, b {

	private static UILApplication instance;
	private static int screenWidth;
	private static int screenHeight;
	public static Integer maxDimension;
	private static PlayerScores gameData = new PlayerScores();
	public final String eventCategory = "Events";
	HashMap<TrackerId, com.google.android.gms.analytics.k> trackers = new HashMap<TrackerId, com.google.android.gms.analytics.k>();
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

		initImageLoader(getApplicationContext());
	}


	synchronized com.google.android.gms.analytics.k getTracker(TrackerId trackerId) {
		if (!trackers.containsKey(trackerId)) {

			c analytics = c.a(this);
			com.google.android.gms.analytics.k t = analytics.a(R.xml.global_tracker);
			trackers.put(trackerId, t);

		}
		return trackers.get(trackerId);
	}

	

	synchronized public void trackScreen(String screenName) {

		com.google.android.gms.analytics.k t = getTracker(TrackerId.APP_TRACKER);

		// Set screen name.
		t.a(screenName);

		// Send a screen view.
		t.a(new com.google.android.gms.analytics.f().a());
	}
	
	
	public static void setPlayerInfo(String id, String name, String email, String photoUrl) {
		gameData.id = id;
		gameData.name = name;
		gameData.email = email;
		gameData.photoUrl = photoUrl;
	}

	public static void setExtraInfo(String rank, String level) {
		gameData.rank = rank;
		gameData.level = level;
	}

	public static PlayerScores getGameData() {
		return gameData;
	}

	final void stopMusicService() {
		stopService(new Intent(instance, menuSongService.class));

	}

	public static void cancelScheduledStop() {
		handler.removeCallbacks(stopServiceRunnable);
	}

	public static void scheduleStop() {
		handler.postDelayed(stopServiceRunnable, 500);
	}

	public static UILApplication getInstance() {
		return instance;
	}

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
		 
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
		 	
		 	com.c.a.b.h config = new com.c.a.b.j(context)
		 			.a(screenWidth, screenHeight)
		 			.b(5).c(2 * 1024 * 1024)
		 			.a()
		 			.d(30 * 1024 * 1024)
		 			.a(new com.c.a.a.a.b.c())
		 			.a(com.c.a.b.a.h.LIFO)
		 			.b();
		 	
		 			
		 			g_2.a().a(config);
		 			
		 }else {
			 com.c.a.b.h config = new com.c.a.b.j(context)
	 			.a(screenWidth, screenHeight)
	 			.b(5).a(3).c(2 * 1024 * 1024)
	 			.a(new com.c.a.a.b.a.c())
	 			.a()
	 			.d(25 * 1024 * 1024)
	 			.a(new com.c.a.a.a.b.c())
	 			.a(com.c.a.b.a.h.LIFO)
	 			.b();
	 	
	 			
	 			g_2.a().a(config);
		 }
	 }

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {

	}

	@Override
	public void onActivityStarted(Activity activity) {

	}

	@Override
	public void c_(String s) {

	}


	@Override
	public void onActivityResumed(Activity activity) {
		UILApplication.cancelScheduledStop();
	}

	@Override
	public void onActivityPaused(Activity activity) {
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
	public void a(Invitation invitation) {

	}


	@Override
	public void a(TurnBasedMatch turnBasedMatch) {

	}

	@Override
	public void d_(String s) {

	}
}
