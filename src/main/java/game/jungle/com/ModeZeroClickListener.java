/*
 * Sets difficulty to 0 on the game before calling startQuickMatch, so the field is in place first.
 */
package game.jungle.com;

import android.view.View;

class ModeZeroClickListener implements View.OnClickListener {

	final gameMain game;

	ModeZeroClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		game.difficulty = 0;
		game.startQuickMatch();
	}
}
