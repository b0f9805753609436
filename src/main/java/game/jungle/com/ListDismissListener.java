package game.jungle.com;

import android.view.ViewGroup;

import com.nhaarman.listviewanimations.itemmanipulation.c.b;

class ListDismissListener implements b {

	final gameMain game;

	ListDismissListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void a(ViewGroup listView, int[] positions) {
		game.showDeleteMatchDialog(game.matchAdapter.getGameAt(positions[0]), positions[0]);
		game.matchAdapter.removeAt(positions[0]);
		game.matchAdapter.notifyDataSetChanged();
	}
}
