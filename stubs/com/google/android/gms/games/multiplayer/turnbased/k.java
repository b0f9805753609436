// Stand-in for Google Play Games' LoadMatchesResult: b() status, c() response.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Status;

public class k {
	private final Status status;
	private final LoadMatchesResponse response;

	public k(Status status, LoadMatchesResponse response) {
		this.status = status;
		this.response = response;
	}

	public Status b() { return status; }

	public LoadMatchesResponse c() { return response; }
}
