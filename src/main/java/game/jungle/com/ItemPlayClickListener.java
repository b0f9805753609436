/*
 * Closes the result dialog, then rematches the adapter entry at the stored position if
 * isAllowed(200) passes, and otherwise shows the tournament dialog.
 */
package game.jungle.com;

import android.view.View;

class ItemPlayClickListener implements View.OnClickListener {

	final gameMain game;
	private final int position;

	ItemPlayClickListener(gameMain game, int position) {
		this.game = game;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		game.resultDialog.dismiss();
		if (game.isAllowed(200)) {
			// Set before rematchMatch so the flag is already in place when the rematch runs.
			game.rematchPending = 1;
			game.rematchMatch(game.matchAdapter.getGameAt(position).match);
		} else {
			game.showTournamentDialog();
		}
	}
}
