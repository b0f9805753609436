package game.jungle.com;

import com.google.android.gms.common.api.s;
import com.google.android.gms.games.multiplayer.turnbased.j;

class TurnMatchCallback implements s<j> {

	final gameMain game;

	TurnMatchCallback(gameMain game) {
		this.game = game;
	}

	@Override
	public void a(j result) {
		if (result.b().f() == 0) {
			game.onMatchStarted(result.c());
		} else {
			game.showConnectionError();
		}
	}
}
