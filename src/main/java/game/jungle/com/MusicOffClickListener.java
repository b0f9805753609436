/*
 * Switches the match list to games mode, listMode 0, showing that tab first. It reloads game
 * statuses only while the API client is connected.
 */
package game.jungle.com;

import android.view.View;

class MusicOffClickListener implements View.OnClickListener {

	final gameMain game;

	MusicOffClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		if (game.listMode == 1) {
			game.listMode = 0;
			game.showGamesTabFirst();
		}
		if (game.gamesHelper.getApiClient().isConnected()) {
			game.loadMatchesByStatus(game.gamesStatuses);
		}
	}
}
