/*
 * Works through a shared queue of matches one update at a time. Each result drops the head entry,
 * and while entries remain, the next is dismissed.
 */
package game.jungle.com;

import java.util.List;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class MatchQueueCallback implements ResultCallback<TurnBasedMultiplayer.UpdateMatchResult> {

	final gameMain game;
	private final List queue;

	MatchQueueCallback(gameMain game, List queue) {
		this.game = game;
		this.queue = queue;
	}

	@Override
	public void onResult(TurnBasedMultiplayer.UpdateMatchResult result) {
		// Throws if the queue is already empty. The head is removed whatever the update's status.
		queue.remove(0);
		if (!queue.isEmpty()) {
			game.dismissMatchNotification(queue);
		}
	}
}
