/*
 * Stores the initiated match in the static currentMatch, then continues only when handleMatchError
 * returns true. A match that already has data is opened; one with null data goes to
 * startMatchWithRandom.
 */
package game.jungle.com;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class TurnUpdateCallback implements ResultCallback<TurnBasedMultiplayer.InitiateMatchResult> {

	final gameMain game;

	TurnUpdateCallback(gameMain game) {
		this.game = game;
	}

	@Override
	public void onResult(TurnBasedMultiplayer.InitiateMatchResult result) {
		gameMain.currentMatch = result.getMatch();
		if (game.handleMatchError(gameMain.currentMatch, result.getStatus().getStatusCode())) {
			if (gameMain.currentMatch.getData() != null) {
				game.onMatchOpened(gameMain.currentMatch);
			} else {
				game.startMatchWithRandom();
			}
		}
	}
}
