// Stand-in for Google Play Games' LoadMatchesResponse: a() invitations, matches by the local player's turn status.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.games.multiplayer.a_2;

import java.util.ArrayList;
import java.util.List;

public class LoadMatchesResponse {
	private final a_2 invitations;
	public final List<TurnBasedMatch> myTurn = new ArrayList<TurnBasedMatch>(), theirTurn = new ArrayList<TurnBasedMatch>(),
			completed = new ArrayList<TurnBasedMatch>();

	public LoadMatchesResponse(a_2 invitations) {
		this.invitations = invitations;
	}

	public a_2 a() { return invitations; }

	public List<TurnBasedMatch> getMyTurnMatches() { return myTurn; }

	public List<TurnBasedMatch> getTheirTurnMatches() { return theirTurn; }

	public List<TurnBasedMatch> getCompletedMatches() { return completed; }
}
