/*
 * Forwards a tap on a match row's cancel icon to the adapter's MatchListener as onMatchDeleted,
 * with the entry and row index captured when the row was bound.
 */
package game.jungle.com.adapters;

import android.view.View;
import android.view.View.OnClickListener;

import game.jungle.com.model.MatchEntry;

class CancelClickListener implements OnClickListener {
	final GamesListAdapter adapter;
	private final MatchEntry entry;
	/**
	 * Position from the bind that made this listener; GamesListAdapter sets a new one on every
	 * bind.
	 */
	private final int position;

	CancelClickListener(GamesListAdapter adapter, MatchEntry entry, int position) {
		this.adapter = adapter;
		this.entry = entry;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onMatchDeleted(entry, position);
	}
}
