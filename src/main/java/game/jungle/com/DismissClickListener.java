/*
 * Closes the tournament dialog first, then hands control to the game's startDailyOrCheck.
 */
package game.jungle.com;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final gameMain game;

	DismissClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		game.tournamentDialog.dismiss();
		game.startDailyOrCheck();
	}
}
