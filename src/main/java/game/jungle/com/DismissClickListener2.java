/*
 * Closes the surrender dialog on click, then moves the game to its next screen, passing 0.
 */
package game.jungle.com;

import android.view.View;
import android.view.View.OnClickListener;

class DismissClickListener2 implements OnClickListener {
	final Gioco game;

	DismissClickListener2(Gioco game) {
		this.game = game;
	}

	@Override
	public void onClick(View v) {
		game.surrenderDialog.dismiss();
		game.goToNextScreen(0);
	}
}
