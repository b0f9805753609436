// Stand-in for Google Play Games' Invitation to a turn-based match.
package com.google.android.gms.games.multiplayer;

public class Invitation {
	private final String invitationId, matchId;
	private final Participant inviter;
	private final long creationTimestamp;

	public Invitation(String invitationId, String matchId, Participant inviter, long creationTimestamp) {
		this.invitationId = invitationId;
		this.matchId = matchId;
		this.inviter = inviter;
		this.creationTimestamp = creationTimestamp;
	}

	public String getInvitationId() { return invitationId; }

	public Participant getInviter() { return inviter; }

	public long getCreationTimestamp() { return creationTimestamp; }

	public String getMatchId() { return matchId; }
}
