/*
 * Each click calls startDailyOrCheck, with no coin check or other state change.
 */
package game.jungle.com;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

	final gameMain game;

	ShareClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		game.startDailyOrCheck();
	}
}
