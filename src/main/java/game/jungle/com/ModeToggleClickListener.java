/*
 * Acts only when multiMode is not 1. With screenState 1 it toggles modes; in any other state it
 * begins a user-initiated sign-in.
 */
package game.jungle.com;

import android.view.View;

class ModeToggleClickListener implements View.OnClickListener {

	final gameMain game;

	ModeToggleClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		if (game.multiMode != 1) {
			if(game.screenState == 1)
			{
			game.toggleSingleMulti();
			}
			else
			{
				game.gamesHelper.beginUserInitiatedSignIn();
			}
		}
	}
}
