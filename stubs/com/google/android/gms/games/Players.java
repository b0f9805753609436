// Stand-in for Google Play Games' Players: the signed-in local player of PlayGamesStandIn.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public class Players {
	public Player getCurrentPlayer(GoogleApiClient client) {
		return PlayGamesStandIn.signedIn ? PlayGamesStandIn.local : null;
	}
}
