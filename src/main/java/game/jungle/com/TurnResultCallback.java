/*
 * Opens the result screen for a loaded match. It stores the match and its decoded GameState in
 * gameMain's static fields, and puts the state's layout into the word pool.
 */
package game.jungle.com;

import android.content.Intent;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

import game.jungle.com.save.GameState;

class TurnResultCallback implements ResultCallback<TurnBasedMultiplayer.LoadMatchResult> {

	final gameMain game;

	TurnResultCallback(gameMain game) {
		this.game = game;
	}

	@Override
	public void onResult(TurnBasedMultiplayer.LoadMatchResult result) {
		gameMain.currentMatch = result.getMatch();
		gameMain.matchState = GameState.fromBytes(gameMain.currentMatch.getData());
		game.wordPool.put("TATSIERA", gameMain.matchState.layout);
		// The static fields are all set before gameResult is launched. onScoreChanged(200, 0) also
		// runs before the wait dialog closes.
		game.onScoreChanged(200, 0);
		Intent intent = new Intent(game, gameResult.class);
		game.dismissWait();
		game.startActivity(intent);
		game.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
