// Stand-in for Google Play Games' LoadMatchesResponse: invitations, matches by the local player's turn status.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.games.multiplayer.InvitationBuffer;

import java.util.ArrayList;
import java.util.List;

public class LoadMatchesResponse {
	private final InvitationBuffer invitations;
	public final List<TurnBasedMatch> myTurn = new ArrayList<TurnBasedMatch>(), theirTurn = new ArrayList<TurnBasedMatch>(),
			completed = new ArrayList<TurnBasedMatch>();

	public LoadMatchesResponse(InvitationBuffer invitations) {
		this.invitations = invitations;
	}

	public InvitationBuffer getInvitations() { return invitations; }

	public List<TurnBasedMatch> getMyTurnMatches() { return myTurn; }

	public List<TurnBasedMatch> getTheirTurnMatches() { return theirTurn; }

	public List<TurnBasedMatch> getCompletedMatches() { return completed; }
}
