/*
 * Starts the game's Facebook loading flow through showFacebookLoading when its view is clicked.
 */
package game.jungle.com;

import android.view.View;
import android.view.View.OnClickListener;

class PlayClickListener2 implements OnClickListener {
	final Gioco game;

	PlayClickListener2(Gioco game) {
		this.game = game;
	}

	@Override
	public void onClick(View v) {
		game.showFacebookLoading();
	}
}
