package game.jungle.com;

import com.google.android.gms.common.api.s;
import com.google.android.gms.games.multiplayer.turnbased.j;

class TurnUpdateCallback implements s<j> {

	final gameMain game;

	TurnUpdateCallback(gameMain game) {
		this.game = game;
	}

	@Override
	public void a(j result) {
		gameMain.currentMatch = result.c();
		if (game.handleMatchError(gameMain.currentMatch, result.b().f())) {
			if (gameMain.currentMatch.n() != null) {
				game.onMatchOpened(gameMain.currentMatch);
			} else {
				game.startMatchWithRandom();
			}
		}
	}
}
