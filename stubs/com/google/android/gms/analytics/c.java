// Stand-in for Google Analytics' GoogleAnalytics (shrunk name): a(context) instance, a(xml) tracker.
package com.google.android.gms.analytics;

import android.content.Context;

public class c {
	public static c a(Context context) {
		return new c();
	}

	public k a(int configResId) {
		return new k();
	}
}
