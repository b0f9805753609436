/*
 * Handles swipe-to-dismiss on the match list. Only the first dismissed position is acted on.
 */
package game.jungle.com;

import android.view.ViewGroup;

import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.OnDismissCallback;

class ListDismissListener implements OnDismissCallback {

	final gameMain game;

	ListDismissListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onDismiss(ViewGroup listView, int[] positions) {
		// The entry must be read before removeAt, which shifts later rows into this position.
		game.showDeleteMatchDialog(game.matchAdapter.getGameAt(positions[0]), positions[0]);
		game.matchAdapter.removeAt(positions[0]);
		game.matchAdapter.notifyDataSetChanged();
	}
}
