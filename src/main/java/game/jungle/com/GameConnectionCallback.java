/*
 * Reacts to the games sign-in outcome. Success starts the music service if the music preference is
 * on, then shows the main screen unless pendingInvite is non-empty, in which case it asks the
 * server for a user id. Failure looks up and hides the coin counter, stops music and shows the
 * signed-out screen.
 */
package game.jungle.com;

import android.view.View;

import com.google.example.games.basegameutils.GameHelper;

import game.jungle.com.utils.GameTextView;
class GameConnectionCallback implements GameHelper.GameHelperListener {

	final gameMain game;

	GameConnectionCallback(gameMain game) {
		this.game = game;
	}

	@Override
	public void onSignInSucceeded() {
		if (game.prefs.getBoolean("music", true)) {
			game.startService(game.musicIntent);
		}
		if (gameMain.pendingInvite
				.equals("")) {
			game.showMainScreen();
		} else {
			game.serverClient
					.requestUserId("https://games.example/",
							gameMain.pendingInvite);
		}
	}

	@Override
	public void onSignInFailed() {
		game.timeCoinsCounter = (GameTextView) game
				.findViewById(R.id.timecoinscounter);
		game.timeCoinsCounter.setVisibility(View.GONE);
		if (game.prefs.getBoolean("music", true)) {
			game.stopService(game.musicIntent);
		}
		game.showSignedOutScreen();
	}
}
