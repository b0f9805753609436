// Stand-in for Google Analytics' Tracker (shrunk name): a(screen) sets the screen, a(hit) sends it to PlayGamesStandIn.trackedScreens().
package com.google.android.gms.analytics;

import com.google.android.gms.games.PlayGamesStandIn;

import java.util.Map;

public class k {
	private String screen;

	public void a(String screenName) {
		screen = screenName;
	}

	public void a(Map<String, String> hit) {
		PlayGamesStandIn.trackedScreens().add(screen);
	}
}
