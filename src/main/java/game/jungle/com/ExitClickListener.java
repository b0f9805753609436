/*
 * Closes the exit confirmation dialog and then finishes the game activity.
 */
package game.jungle.com;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

	final gameMain game;

	ExitClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		game.exitDialog.dismiss();
		game.finish();
	}
}
