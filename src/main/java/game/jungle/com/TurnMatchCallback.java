/*
 * Handles a match initiation result. Status code STATUS_OK passes the new match to onMatchStarted,
 * and any other code shows a connection error instead.
 */
package game.jungle.com;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class TurnMatchCallback implements ResultCallback<TurnBasedMultiplayer.InitiateMatchResult> {

	final gameMain game;

	TurnMatchCallback(gameMain game) {
		this.game = game;
	}

	@Override
	public void onResult(TurnBasedMultiplayer.InitiateMatchResult result) {
		if (result.getStatus().getStatusCode() == GamesStatusCodes.STATUS_OK) {
			game.onMatchStarted(result.getMatch());
		} else {
			game.showConnectionError();
		}
	}
}
