package game.jungle.com;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.Leaderboards;

// Adds the words typed this round to the player's current leaderboard score and submits the sum.
class ScoreSubmitCallback implements
		ResultCallback<Leaderboards.LoadPlayerScoreResult> {
	private final String leaderboardId;
	final Gioco game;

	ScoreSubmitCallback(Gioco game, String leaderboardId) {
		this.game = game;
		this.leaderboardId = leaderboardId;
	}

	@Override
	public void onResult(Leaderboards.LoadPlayerScoreResult result) {
		// A player with no score yet on this leaderboard gets a null score, so the sum starts from
		// 0.
		long localScore = 0;
		if (result.getScore() != null)
			localScore = result.getScore().getRawScore();
		// Example: a stored score of 120 and 15 words typed submits 135.
		Games.Leaderboards.submitScore(game.gameHelper.getApiClient(), leaderboardId, localScore
				+ game.wordsTyped);
	}

}
