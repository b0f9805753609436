/*
 * Handles the turn-based match load result. A non-null match buffer goes to onMatchesLoaded; a
 * null buffer shows the empty list instead.
 */
package game.jungle.com;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class MatchLoadCallback implements ResultCallback<TurnBasedMultiplayer.LoadMatchesResult> {

	final gameMain game;

	MatchLoadCallback(gameMain game) {
		this.game = game;
	}

	@Override
	public void onResult(TurnBasedMultiplayer.LoadMatchesResult result) {
		if (result.getMatches() != null) {
			game.onMatchesLoaded(result);
		} else {
			game.showEmptyList();
		}
	}
}
