/*
 * Sets difficulty to 2 on the game before calling startQuickMatch, so the field is in place first.
 */
package game.jungle.com;

import android.view.View;

class ModeTwoClickListener implements View.OnClickListener {

	final gameMain game;

	ModeTwoClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		game.difficulty = 2;
		game.startQuickMatch();
	}
}
