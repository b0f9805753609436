/*
 * Shows the multiplayer buttons and hides the training ones when multiMode is 1. Any other mode
 * does the reverse.
 */
package game.jungle.com;

import android.view.View;

class ViewSwitchRunnable implements Runnable {

	final gameMain game;

	ViewSwitchRunnable(gameMain game) {
		this.game = game;
	}
	@Override
	public void run() {
		if (game.multiMode == 1) {
			game.trainingButtons.setVisibility(View.GONE);
			game.multiButtons.setVisibility(View.VISIBLE);
		} else {
			game.multiButtons.setVisibility(View.GONE);
			game.trainingButtons.setVisibility(View.VISIBLE);
		}
	}
}
