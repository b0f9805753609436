// Stand-in for Google Play Games' UpdateAchievementResult: b() status.
package com.google.android.gms.games.a;

import com.google.android.gms.common.api.Status;

public class f {
	private final Status status;

	public f(Status status) {
		this.status = status;
	}

	public Status b() { return status; }
}
