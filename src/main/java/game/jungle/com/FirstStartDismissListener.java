/*
 * Clears the firstStart preference with a synchronous commit, then closes the login dialog without
 * opening any session.
 */
package game.jungle.com;

import android.view.View;

class FirstStartDismissListener implements View.OnClickListener {

	final gameMain game;

	FirstStartDismissListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		game.prefs.edit().putBoolean("firstStart", false).commit();
		game.loginDialog.dismiss();
	}
}
