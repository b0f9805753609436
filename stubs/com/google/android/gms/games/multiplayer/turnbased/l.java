// Stand-in for Google Play Games' UpdateMatchResult/LoadMatchResult (update/load): b() status, c() match.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Status;

public class l {
	private final Status status;
	private final TurnBasedMatch match;

	public l(Status status, TurnBasedMatch match) {
		this.status = status;
		this.match = match;
	}

	public Status b() { return status; }

	public TurnBasedMatch c() { return match; }
}
