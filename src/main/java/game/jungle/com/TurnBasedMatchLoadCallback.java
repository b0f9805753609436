/*
 * Forwards every match initiation result to onTurnBasedMatchCreated, leaving its status unchecked
 * here.
 */
package game.jungle.com;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class TurnBasedMatchLoadCallback implements ResultCallback<TurnBasedMultiplayer.InitiateMatchResult> {

	final gameMain game;

	TurnBasedMatchLoadCallback(gameMain game) {
		this.game = game;
	}

	@Override
	public void onResult(TurnBasedMultiplayer.InitiateMatchResult result) {
		game.onTurnBasedMatchCreated(result);
	}
}
