package game.jungle.com;

import com.google.android.gms.games.c;

// Adds the words typed this round to the player's current leaderboard score and submits the sum.
class ScoreSubmitCallback implements
		com.google.android.gms.common.api.s<com.google.android.gms.games.b.o> {
	private final String leaderboardId;
	final Gioco game;

	ScoreSubmitCallback(Gioco game, String leaderboardId) {
		this.game = game;
		this.leaderboardId = leaderboardId;
	}

	@Override
	public void a(com.google.android.gms.games.b.o result) {
		long localScore = 0;
		if (result.c() != null)
			localScore = result.c().e();
		c.h.b(game.gameHelper.getApiClient(), leaderboardId, localScore
				+ game.wordsTyped);
	}

}
