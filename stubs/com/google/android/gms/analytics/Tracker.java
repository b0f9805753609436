// Stand-in for Google Analytics' Tracker: setScreenName(screen), send(hit) adds the screen to PlayGamesStandIn.trackedScreens().
package com.google.android.gms.analytics;

import com.google.android.gms.games.PlayGamesStandIn;

import java.util.Map;

public class Tracker {
	private String screen;

	public void setScreenName(String screenName) {
		screen = screenName;
	}

	/**
	 * The hit's fields are ignored: the last screen name set is recorded whatever the hit type,
	 * null if none was set.
	 */
	public void send(Map<String, String> hit) {
		PlayGamesStandIn.trackedScreens().add(screen);
	}
}
