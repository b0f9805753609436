// Stand-in for Google Play Games' Leaderboards: scores kept by PlayGamesStandIn.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.PlayGamesStandIn;

public class Leaderboards {
	public static class LoadPlayerScoreResult {
		private final Status status;
		private final LeaderboardScore score;

		public LoadPlayerScoreResult(Status status, LeaderboardScore score) {
			this.status = status;
			this.score = score;
		}

		public Status getStatus() { return status; }

		public LeaderboardScore getScore() { return score; }
	}

	/**
	 * Overwrites the stored score even with a worse one; Play Games keeps the player's best.
	 */
	public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
		PlayGamesStandIn.scores.put(leaderboardId, score);
	}

	public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client, String leaderboardId) {
		Long score = PlayGamesStandIn.scores.get(leaderboardId);
		return new PendingResult<LoadPlayerScoreResult>(new LoadPlayerScoreResult(new Status(GamesStatusCodes.STATUS_OK),
				score == null ? null : new LeaderboardScore(score)));
	}
}
