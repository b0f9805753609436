/*
 * Each click opens the match inbox through the game activity.
 */
package game.jungle.com;

import android.view.View;

class InfoClickListener implements View.OnClickListener {

	final gameMain game;

	InfoClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		game.openMatchInbox();
	}
}
