/*
 * Starts a random match when the counter text parses to 200 or more, otherwise shows the
 * tournament dialog; non-numeric text throws.
 */
package game.jungle.com;

import android.view.View;

class PlayCoinsClickListener implements View.OnClickListener {

	final gameMain game;

	PlayCoinsClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		if (Integer.parseInt(game.timeCoinsCounter.getText().toString()) >= 200) {
			game.startRandomMatch();
		} else {
			game.showTournamentDialog();
		}
	}
}
