/*
 * Clears firstStart and closes the login dialog. It then opens a Facebook session with the login
 * UI allowed, reporting to the game's sessionCallback.
 */
package game.jungle.com;

import android.view.View;

import com.facebook.Session;

class LoginClickListener implements View.OnClickListener {

	final gameMain game;

	LoginClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		game.prefs.edit().putBoolean("firstStart", false).commit();
		game.loginDialog.dismiss();
		Session.openActiveSession(game, true, game.sessionCallback);
	}
}
