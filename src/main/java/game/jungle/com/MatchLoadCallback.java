package game.jungle.com;

import com.google.android.gms.common.api.s;
import com.google.android.gms.games.multiplayer.turnbased.k;

class MatchLoadCallback implements s<k> {

	final gameMain game;

	MatchLoadCallback(gameMain game) {
		this.game = game;
	}

	@Override
	public void a(k result) {
		if (result.c() != null) {
			game.onMatchesLoaded(result);
		} else {
			game.showEmptyList();
		}
	}
}
