package game.jungle.com;

import android.content.Intent;

import com.google.android.gms.common.api.s;
import com.google.android.gms.games.multiplayer.turnbased.l;

import game.jungle.com.save.GameState;

class TurnResultCallback implements s<l> {

	final gameMain game;

	TurnResultCallback(gameMain game) {
		this.game = game;
	}

	@Override
	public void a(l result) {
		gameMain.currentMatch = result.c();
		gameMain.matchState = GameState.fromBytes(gameMain.currentMatch.n());
		game.wordPool.put("TATSIERA", gameMain.matchState.layout);
		game.onScoreChanged(200, 0);
		Intent intent = new Intent(game, gameResult.class);
		game.dismissWait();
		game.startActivity(intent);
		game.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
