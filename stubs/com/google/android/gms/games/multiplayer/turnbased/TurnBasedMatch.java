// Stand-in for Google Play Games' TurnBasedMatch: a match record kept by PlayGamesStandIn; results hand out copies.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.games.PlayGamesStandIn;
import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.HashSet;

public class TurnBasedMatch implements Cloneable {
	public static final int MATCH_STATUS_AUTO_MATCHING = 0, MATCH_STATUS_ACTIVE = 1, MATCH_STATUS_COMPLETE = 2,
			MATCH_STATUS_EXPIRED = 3, MATCH_STATUS_CANCELED = 4;
	public static final int MATCH_TURN_STATUS_INVITED = 0, MATCH_TURN_STATUS_MY_TURN = 1,
			MATCH_TURN_STATUS_THEIR_TURN = 2, MATCH_TURN_STATUS_COMPLETE = 3;

	// the server's record, changed by PlayGamesStandIn only
	public final String matchId, creatorId;
	public final ArrayList<Participant> participants;
	public int status = MATCH_STATUS_ACTIVE;
	public byte[] data;
	public String pendingId, lastUpdaterId, invitedId, rematchId;
	public long updated = System.currentTimeMillis();
	public HashSet<String> finished = new HashSet<String>();

	public TurnBasedMatch(String matchId, ArrayList<Participant> participants, String creatorId) {
		this.matchId = matchId;
		this.participants = participants;
		this.creatorId = creatorId;
	}

	public TurnBasedMatch copy() {
		try {
			TurnBasedMatch m = (TurnBasedMatch) clone();
			m.data = data == null ? null : data.clone();
			m.finished = new HashSet<String>(finished);
			return m;
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
	}

	public int getStatus() { return status; }

	public long getLastUpdatedTimestamp() { return updated; }

	public byte[] getData() { return data; }

	public String getMatchId() { return matchId; }

	/**
	 * Worked out on each call from the current local player, so a held copy changes after
	 * setLocalPlayer.
	 */
	public int getTurnStatus() {
		String me = getParticipantId(PlayGamesStandIn.localPlayer().getPlayerId());
		if (status != MATCH_STATUS_ACTIVE)
			return status == MATCH_STATUS_COMPLETE && !finished.contains(me) ? MATCH_TURN_STATUS_MY_TURN : MATCH_TURN_STATUS_COMPLETE;
		if (me.equals(invitedId))
			return MATCH_TURN_STATUS_INVITED;
		return me.equals(pendingId) ? MATCH_TURN_STATUS_MY_TURN : MATCH_TURN_STATUS_THEIR_TURN;
	}

	public String getPendingParticipantId() { return pendingId; }

	public String getParticipantId(String playerId) {
		for (Participant p : participants)
			if (p.getPlayer().getPlayerId().equals(playerId))
				return p.getParticipantId();
		return null;
	}

	public ArrayList<String> getParticipantIds() {
		ArrayList<String> ids = new ArrayList<String>();
		for (Participant p : participants)
			ids.add(p.getParticipantId());
		return ids;
	}

	public Participant getParticipant(String participantId) {
		for (Participant p : participants)
			if (p.getParticipantId().equals(participantId))
				return p;
		return null;
	}

	public String getCreatorId() { return creatorId; }

	public String getLastUpdaterId() { return lastUpdaterId; }

	public boolean canRematch() { return status == MATCH_STATUS_COMPLETE && rematchId == null; }

	public String getRematchId() { return rematchId; }
}
