// Stand-in for Google Play Games' Games entry points (shrunk name): g achievements, h leaderboards, i invitations,
// j turn-based multiplayer, m players; all answered by PlayGamesStandIn, results posted on the main looper.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.turnbased.LoadMatchesResponse;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;

import java.util.ArrayList;

public final class c {

	public static final class g {
		public static Intent a(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
		}

		public static PendingResult<com.google.android.gms.games.a.e> a(GoogleApiClient client, boolean forceReload) {
			return new PendingResult<com.google.android.gms.games.a.e>(new com.google.android.gms.games.a.e(new Status(0),
					PlayGamesStandIn.achievements(client.context)));
		}

		public static PendingResult<com.google.android.gms.games.a.f> a(GoogleApiClient client, String achievementId) {
			PlayGamesStandIn.unlocked.add(achievementId);
			return new PendingResult<com.google.android.gms.games.a.f>(new com.google.android.gms.games.a.f(new Status(0)));
		}
	}

	public static final class h {
		public static void b(GoogleApiClient client, String leaderboardId, long score) {
			PlayGamesStandIn.scores.put(leaderboardId, score);
		}

		public static PendingResult<com.google.android.gms.games.b.o> loadCurrentPlayerLeaderboardScore(GoogleApiClient client, String leaderboardId) {
			Long score = PlayGamesStandIn.scores.get(leaderboardId);
			return new PendingResult<com.google.android.gms.games.b.o>(new com.google.android.gms.games.b.o(new Status(0),
					score == null ? null : new com.google.android.gms.games.b.e(score)));
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES").putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
		}
	}

	public static final class i {
		public static void a(GoogleApiClient client, com.google.android.gms.games.multiplayer.f listener) {
			PlayGamesStandIn.invitationListener = listener;
		}

		public static void unregister(GoogleApiClient client) {
			PlayGamesStandIn.invitationListener = null;
		}
	}

	public static final class j {
		public static final String EXTRA_PLAYER_IDS = "players", EXTRA_MIN_AUTOMATCH = "min_automatch_players",
				EXTRA_MAX_AUTOMATCH = "max_automatch_players";

		public static Intent a(GoogleApiClient client, int minPlayers, int maxPlayers, boolean allowAutomatch) {
			return new Intent("com.google.android.gms.games.SELECT_OPPONENTS_TURN_BASED");
		}

		public static void a(GoogleApiClient client, com.google.android.gms.games.multiplayer.turnbased.b listener) {
			PlayGamesStandIn.matchListener = listener;
		}

		public static void unregister(GoogleApiClient client) {
			PlayGamesStandIn.matchListener = null;
		}

		public static Intent getInboxIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.SHOW_MULTIPLAYER_INBOX");
		}

		public static PendingResult<com.google.android.gms.games.multiplayer.turnbased.j> createMatch(GoogleApiClient client, TurnBasedMatchConfig config) {
			Player other = config.invitedPlayerIds == null || config.invitedPlayerIds.isEmpty()
					? PlayGamesStandIn.players.values().iterator().next() : PlayGamesStandIn.player(config.invitedPlayerIds.get(0));
			return initiated(0, PlayGamesStandIn.newMatch(PlayGamesStandIn.local, other));
		}

		public static PendingResult<com.google.android.gms.games.multiplayer.turnbased.j> acceptInvitation(GoogleApiClient client, String invitationId) {
			Invitation inv = PlayGamesStandIn.invitations.remove(invitationId);
			TurnBasedMatch m = inv == null ? null : PlayGamesStandIn.matches.get(inv.getMatchId());
			if (m == null)
				return initiated(PlayGamesStandIn.MATCH_NOT_FOUND, null);
			m.invitedId = null;
			return initiated(0, m);
		}

		public static void declineInvitation(GoogleApiClient client, String invitationId) {
			Invitation inv = PlayGamesStandIn.invitations.remove(invitationId);
			if (inv != null && PlayGamesStandIn.matches.get(inv.getMatchId()) != null)
				PlayGamesStandIn.matches.get(inv.getMatchId()).status = TurnBasedMatch.MATCH_STATUS_CANCELED;
		}

		public static PendingResult<com.google.android.gms.games.multiplayer.turnbased.l> takeTurn(GoogleApiClient client, String matchId, byte[] data, String pendingParticipantId) {
			TurnBasedMatch m = PlayGamesStandIn.matches.get(matchId);
			if (m == null || m.status != TurnBasedMatch.MATCH_STATUS_ACTIVE)
				return updated(m == null ? PlayGamesStandIn.MATCH_NOT_FOUND : PlayGamesStandIn.MATCH_INACTIVE, m);
			PlayGamesStandIn.turn(m, m.getParticipantId(PlayGamesStandIn.local.b()), data, pendingParticipantId);
			return updated(0, m);
		}

		public static PendingResult<com.google.android.gms.games.multiplayer.turnbased.l> finishMatch(GoogleApiClient client, String matchId, byte[] data) {
			TurnBasedMatch m = PlayGamesStandIn.matches.get(matchId);
			if (m == null)
				return updated(PlayGamesStandIn.MATCH_NOT_FOUND, null);
			PlayGamesStandIn.finish(m, m.getParticipantId(PlayGamesStandIn.local.b()), data);
			return updated(0, m);
		}

		public static PendingResult<com.google.android.gms.games.multiplayer.turnbased.j> rematch(GoogleApiClient client, String matchId) {
			TurnBasedMatch m = PlayGamesStandIn.matches.get(matchId);
			if (m == null || m.status != TurnBasedMatch.MATCH_STATUS_COMPLETE || m.rematchId != null)
				return initiated(m == null ? PlayGamesStandIn.MATCH_NOT_FOUND : m.rematchId != null
						? PlayGamesStandIn.MATCH_ALREADY_REMATCHED : PlayGamesStandIn.MATCH_INVALID_STATE, null);
			String me = m.getParticipantId(PlayGamesStandIn.local.b());
			TurnBasedMatch n = PlayGamesStandIn.newMatch(PlayGamesStandIn.local,
					m.getParticipant(me.equals("p_1") ? "p_2" : "p_1").getPlayer());
			m.rematchId = n.matchId;
			return initiated(0, n);
		}

		public static PendingResult<com.google.android.gms.games.multiplayer.turnbased.l> dismissMatch(GoogleApiClient client, String matchId) {
			TurnBasedMatch m = PlayGamesStandIn.matches.remove(matchId);
			return updated(m == null ? PlayGamesStandIn.MATCH_NOT_FOUND : 0, m);
		}

		public static PendingResult<com.google.android.gms.games.multiplayer.turnbased.l> loadMatch(GoogleApiClient client, String matchId) {
			TurnBasedMatch m = PlayGamesStandIn.matches.get(matchId);
			return updated(m == null ? PlayGamesStandIn.MATCH_NOT_FOUND : 0, m);
		}

		public static PendingResult<com.google.android.gms.games.multiplayer.turnbased.k> loadMatchesByStatus(GoogleApiClient client, int[] turnStatuses) {
			ArrayList<Invitation> invs = new ArrayList<Invitation>();
			LoadMatchesResponse r = new LoadMatchesResponse(new com.google.android.gms.games.multiplayer.a_2(invs));
			for (int st : turnStatuses) {
				if (st == TurnBasedMatch.MATCH_TURN_STATUS_INVITED)
					invs.addAll(PlayGamesStandIn.invitations.values());
				for (TurnBasedMatch m : PlayGamesStandIn.matches.values())
					if (m.getTurnStatus() == st && st != TurnBasedMatch.MATCH_TURN_STATUS_INVITED)
						(st == TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN ? r.myTurn
								: st == TurnBasedMatch.MATCH_TURN_STATUS_THEIR_TURN ? r.theirTurn : r.completed).add(m.copy());
			}
			return new PendingResult<com.google.android.gms.games.multiplayer.turnbased.k>(
					new com.google.android.gms.games.multiplayer.turnbased.k(new Status(0), r));
		}

		private static PendingResult<com.google.android.gms.games.multiplayer.turnbased.j> initiated(int code, TurnBasedMatch m) {
			return new PendingResult<com.google.android.gms.games.multiplayer.turnbased.j>(
					new com.google.android.gms.games.multiplayer.turnbased.j(new Status(code), m == null ? null : m.copy()));
		}

		private static PendingResult<com.google.android.gms.games.multiplayer.turnbased.l> updated(int code, TurnBasedMatch m) {
			return new PendingResult<com.google.android.gms.games.multiplayer.turnbased.l>(
					new com.google.android.gms.games.multiplayer.turnbased.l(new Status(code), m == null ? null : m.copy()));
		}
	}

	public static final class m {
		public static Player a(GoogleApiClient client) {
			return PlayGamesStandIn.signedIn ? PlayGamesStandIn.local : null;
		}
	}
}
