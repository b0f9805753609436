// Stand-in for Google Play services' GoogleApiClient: connected while the stand-in's local player is signed in.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.games.PlayGamesStandIn;

public class GoogleApiClient {
	public final Context context;

	public GoogleApiClient(Context context) {
		this.context = context;
	}

	/**
	 * Needs no connect() call, unlike Play services: it follows PlayGamesStandIn's sign-in state.
	 */
	public boolean isConnected() {
		return PlayGamesStandIn.isSignedIn();
	}
}
