// Stand-in for Google Play Games' TurnBasedMultiplayer: matches kept by PlayGamesStandIn, results posted on the main looper.
package com.google.android.gms.games.multiplayer.turnbased;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayGamesStandIn;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.InvitationBuffer;

import java.util.ArrayList;

public class TurnBasedMultiplayer {
	// create, accept, rematch
	public static class InitiateMatchResult {
		private final Status status;
		private final TurnBasedMatch match;

		public InitiateMatchResult(Status status, TurnBasedMatch match) {
			this.status = status;
			this.match = match;
		}

		public Status getStatus() { return status; }

		public TurnBasedMatch getMatch() { return match; }
	}

	// take turn, finish, dismiss
	public static class UpdateMatchResult extends InitiateMatchResult {
		public UpdateMatchResult(Status status, TurnBasedMatch match) {
			super(status, match);
		}
	}

	public static class LoadMatchResult extends InitiateMatchResult {
		public LoadMatchResult(Status status, TurnBasedMatch match) {
			super(status, match);
		}
	}

	public static class LoadMatchesResult {
		private final Status status;
		private final LoadMatchesResponse matches;

		public LoadMatchesResult(Status status, LoadMatchesResponse matches) {
			this.status = status;
			this.matches = matches;
		}

		public Status getStatus() { return status; }

		public LoadMatchesResponse getMatches() { return matches; }
	}

	/**
	 * minPlayers, maxPlayers and allowAutomatch are ignored; the intent carries only its action.
	 */
	public Intent getSelectOpponentsIntent(GoogleApiClient client, int minPlayers, int maxPlayers, boolean allowAutomatch) {
		return new Intent("com.google.android.gms.games.SELECT_OPPONENTS_TURN_BASED");
	}

	public void registerMatchUpdateListener(GoogleApiClient client, OnTurnBasedMatchUpdateReceivedListener listener) {
		PlayGamesStandIn.matchListener = listener;
	}

	public Intent getInboxIntent(GoogleApiClient client) {
		return new Intent("com.google.android.gms.games.SHOW_MULTIPLAYER_INBOX");
	}

	/**
	 * Auto-match counts are ignored: with no invited id the first known player is taken at once;
	 * only the first invited id is used. The match exists before this returns; only the callback
	 * waits for the main looper.
	 */
	public PendingResult<InitiateMatchResult> createMatch(GoogleApiClient client, TurnBasedMatchConfig config) {
		Player other = config.invitedPlayerIds == null || config.invitedPlayerIds.isEmpty()
				? PlayGamesStandIn.players.values().iterator().next() : PlayGamesStandIn.player(config.invitedPlayerIds.get(0));
		return initiated(GamesStatusCodes.STATUS_OK, PlayGamesStandIn.newMatch(PlayGamesStandIn.localPlayer(), other));
	}

	public PendingResult<InitiateMatchResult> acceptInvitation(GoogleApiClient client, String invitationId) {
		Invitation inv = PlayGamesStandIn.invitations.remove(invitationId);
		TurnBasedMatch m = inv == null ? null : PlayGamesStandIn.matches.get(inv.getMatchId());
		if (m == null)
			return initiated(GamesStatusCodes.STATUS_MATCH_NOT_FOUND, null);
		m.invitedId = null;
		return initiated(GamesStatusCodes.STATUS_OK, m);
	}

	public void declineInvitation(GoogleApiClient client, String invitationId) {
		Invitation inv = PlayGamesStandIn.invitations.remove(invitationId);
		if (inv != null && PlayGamesStandIn.matches.get(inv.getMatchId()) != null)
			PlayGamesStandIn.matches.get(inv.getMatchId()).status = TurnBasedMatch.MATCH_STATUS_CANCELED;
	}

	public PendingResult<UpdateMatchResult> takeTurn(GoogleApiClient client, String matchId, byte[] data, String pendingParticipantId) {
		TurnBasedMatch m = PlayGamesStandIn.matches.get(matchId);
		if (m == null || m.status != TurnBasedMatch.MATCH_STATUS_ACTIVE)
			return updated(m == null ? GamesStatusCodes.STATUS_MATCH_NOT_FOUND : GamesStatusCodes.STATUS_MATCH_ERROR_INACTIVE_MATCH, m);
		PlayGamesStandIn.turn(m, m.getParticipantId(PlayGamesStandIn.localPlayer().getPlayerId()), data, pendingParticipantId);
		return updated(GamesStatusCodes.STATUS_OK, m);
	}

	public PendingResult<UpdateMatchResult> finishMatch(GoogleApiClient client, String matchId, byte[] data) {
		TurnBasedMatch m = PlayGamesStandIn.matches.get(matchId);
		if (m == null)
			return updated(GamesStatusCodes.STATUS_MATCH_NOT_FOUND, null);
		PlayGamesStandIn.finish(m, m.getParticipantId(PlayGamesStandIn.localPlayer().getPlayerId()), data);
		return updated(GamesStatusCodes.STATUS_OK, m);
	}

	public PendingResult<InitiateMatchResult> rematch(GoogleApiClient client, String matchId) {
		TurnBasedMatch m = PlayGamesStandIn.matches.get(matchId);
		if (m == null || m.status != TurnBasedMatch.MATCH_STATUS_COMPLETE || m.rematchId != null)
			return initiated(m == null ? GamesStatusCodes.STATUS_MATCH_NOT_FOUND : m.rematchId != null
					? GamesStatusCodes.STATUS_MATCH_ERROR_ALREADY_REMATCHED : GamesStatusCodes.STATUS_MATCH_ERROR_INVALID_MATCH_STATE, null);
		String me = m.getParticipantId(PlayGamesStandIn.localPlayer().getPlayerId());
		TurnBasedMatch n = PlayGamesStandIn.newMatch(PlayGamesStandIn.localPlayer(),
				m.getParticipant(me.equals("p_1") ? "p_2" : "p_1").getPlayer());
		m.rematchId = n.matchId;
		return initiated(GamesStatusCodes.STATUS_OK, n);
	}

	/**
	 * Removes the match for every participant; Play Games hides a dismissed match only from the
	 * local player.
	 */
	public PendingResult<UpdateMatchResult> dismissMatch(GoogleApiClient client, String matchId) {
		TurnBasedMatch m = PlayGamesStandIn.matches.remove(matchId);
		return updated(m == null ? GamesStatusCodes.STATUS_MATCH_NOT_FOUND : GamesStatusCodes.STATUS_OK, m);
	}

	public PendingResult<LoadMatchResult> loadMatch(GoogleApiClient client, String matchId) {
		TurnBasedMatch m = PlayGamesStandIn.matches.get(matchId);
		return new PendingResult<LoadMatchResult>(new LoadMatchResult(
				new Status(m == null ? GamesStatusCodes.STATUS_MATCH_NOT_FOUND : GamesStatusCodes.STATUS_OK), m == null ? null : m.copy()));
	}

	public PendingResult<LoadMatchesResult> loadMatchesByStatus(GoogleApiClient client, int[] turnStatuses) {
		ArrayList<Invitation> invs = new ArrayList<Invitation>();
		LoadMatchesResponse r = new LoadMatchesResponse(new InvitationBuffer(invs));
		for (int st : turnStatuses) {
			if (st == TurnBasedMatch.MATCH_TURN_STATUS_INVITED)
				invs.addAll(PlayGamesStandIn.invitations.values());
			for (TurnBasedMatch m : PlayGamesStandIn.matches.values())
				if (m.getTurnStatus() == st && st != TurnBasedMatch.MATCH_TURN_STATUS_INVITED)
					(st == TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN ? r.myTurn
							: st == TurnBasedMatch.MATCH_TURN_STATUS_THEIR_TURN ? r.theirTurn : r.completed).add(m.copy());
		}
		return new PendingResult<LoadMatchesResult>(new LoadMatchesResult(new Status(GamesStatusCodes.STATUS_OK), r));
	}

	private static PendingResult<InitiateMatchResult> initiated(int code, TurnBasedMatch m) {
		return new PendingResult<InitiateMatchResult>(new InitiateMatchResult(new Status(code), m == null ? null : m.copy()));
	}

	private static PendingResult<UpdateMatchResult> updated(int code, TurnBasedMatch m) {
		return new PendingResult<UpdateMatchResult>(new UpdateMatchResult(new Status(code), m == null ? null : m.copy()));
	}
}
