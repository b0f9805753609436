package game.jungle.com;

import com.google.example.games.basegameutils.c;

import game.jungle.com.utils.GameTextView;
class GameConnectionCallback implements c {

	final gameMain game;

	GameConnectionCallback(gameMain game) {
		this.game = game;
	}

	@Override
	public void f_() {
		if (game.prefs.getBoolean("music", true)) {
			game.startService(game.musicIntent);
		}
		if (gameMain.pendingInvite
				.equals("")) {
			game.showMainScreen();
		} else {
			game.webLauncher
					.requestUserId("https://games.example/",
							gameMain.pendingInvite);
		}
	}

	@Override
	public void e_() {
		game.timeCoinsCounter = (GameTextView) game
				.findViewById(R.id.timecoinscounter);
		game.timeCoinsCounter.setVisibility(8);
		if (game.prefs.getBoolean("music", true)) {
			game.stopService(game.musicIntent);
		}
		game.showSignedOutScreen();
	}
}
