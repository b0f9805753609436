/*
 * Each click starts a user-initiated sign-in through the game's GameHelper.
 */
package game.jungle.com;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

	final gameMain game;

	RefreshClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		game.gamesHelper.beginUserInitiatedSignIn();
	}
}
