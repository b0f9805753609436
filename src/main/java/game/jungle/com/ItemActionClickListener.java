/*
 * On click, closes the score dialog, restarts the music service and shows the round end for the
 * position given at construction.
 */
package game.jungle.com;

import android.view.View;
import android.view.View.OnClickListener;

class ItemActionClickListener implements OnClickListener {
	final Gioco game;
	/**
	 * Passed to showRoundEnd; ShareRequestCallback passes -1 there after a successful share.
	 */
	private final int position;

	ItemActionClickListener(Gioco game, int position) {
		this.game = game;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		game.scoreDialog.dismiss();
		game.startMusicService();
		game.showRoundEnd(position);
	}
};
