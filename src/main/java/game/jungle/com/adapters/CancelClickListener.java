package game.jungle.com.adapters;

import android.view.View;
import android.view.View.OnClickListener;

import game.jungle.com.model.MatchEntry;

class CancelClickListener implements OnClickListener {
	final GamesListAdapter adapter;
	private final MatchEntry game;
	private final int position;

	CancelClickListener(GamesListAdapter adapter, MatchEntry game, int position) {
		this.adapter = adapter;
		this.game = game;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onMatchSelected(game, position);
	}
}
