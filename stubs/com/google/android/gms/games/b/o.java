// Stand-in for Google Play Games' LoadPlayerScoreResult: b() status, c() score or null.
package com.google.android.gms.games.b;

import com.google.android.gms.common.api.Status;

public class o {
	private final Status status;
	private final e score;

	public o(Status status, e score) {
		this.status = status;
		this.score = score;
	}

	public Status b() { return status; }

	public e c() { return score; }
}
