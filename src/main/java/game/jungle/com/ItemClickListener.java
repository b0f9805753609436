/*
 * Forwards a tap on a match row to onMatchItemClicked; only the row position is passed on.
 */
package game.jungle.com;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {

	final gameMain game;

	ItemClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		game.onMatchItemClicked(position);
	}
}
