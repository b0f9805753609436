/*
 * Sets difficulty to 1 on the game before calling startQuickMatch, so the field is in place first.
 */
package game.jungle.com;

import android.view.View;

class ModeOneClickListener implements View.OnClickListener {

	final gameMain game;

	ModeOneClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		game.difficulty = 1;
		game.startQuickMatch();
	}
}
