/*
 * Calls toggleSingleMulti only when multiMode is non-zero; in mode 0 a click does nothing.
 */
package game.jungle.com;

import android.view.View;

class ModeSelectClickListener implements View.OnClickListener {

	final gameMain game;

	ModeSelectClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		if (game.multiMode != 0) {
			game.toggleSingleMulti();
		}
	}
}
