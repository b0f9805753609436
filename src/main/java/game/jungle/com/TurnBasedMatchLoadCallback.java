package game.jungle.com;

import com.google.android.gms.common.api.s;
import com.google.android.gms.games.multiplayer.turnbased.j;

class TurnBasedMatchLoadCallback implements s<j> {

	final gameMain game;

	TurnBasedMatchLoadCallback(gameMain game) {
		this.game = game;
	}

	@Override
	public void a(j result) {
		game.onTurnBasedMatchCreated(result);
	}
}
