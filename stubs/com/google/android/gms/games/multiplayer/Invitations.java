// Stand-in for Google Play Games' Invitations: the one invitation listener PlayGamesStandIn tells.
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.PlayGamesStandIn;

public class Invitations {
	public void registerInvitationListener(GoogleApiClient client, OnInvitationReceivedListener listener) {
		PlayGamesStandIn.invitationListener = listener;
	}
}
