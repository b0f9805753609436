// Stand-in for Google Analytics' GoogleAnalytics: getInstance(context), newTracker(xml).
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
	/**
	 * Returns a new instance on every call, unlike Google Analytics, which hands out one shared
	 * instance.
	 */
	public static GoogleAnalytics getInstance(Context context) {
		return new GoogleAnalytics();
	}

	public Tracker newTracker(int configResId) {
		return new Tracker();
	}
}
