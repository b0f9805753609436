package game.jungle.com;

import java.util.List;

import com.google.android.gms.common.api.s;
import com.google.android.gms.games.multiplayer.turnbased.l;

class MatchQueueCallback implements s<l> {

	final gameMain game;
	private final List queue;

	MatchQueueCallback(gameMain game, List queue) {
		this.game = game;
		this.queue = queue;
	}

	@Override
	public void a(l result) {
		queue.remove(0);
		if (!queue.isEmpty()) {
			game.dismissMatchNotification(queue);
		}
	}
}
