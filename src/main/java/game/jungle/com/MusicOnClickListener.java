/*
 * Switches the match list to invites mode, listMode 1, showing that tab first. It reloads invite
 * statuses only while the API client is connected.
 */
package game.jungle.com;

import android.view.View;

class MusicOnClickListener implements View.OnClickListener {

	final gameMain game;

	MusicOnClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		if (game.listMode == 0) {
			game.listMode = 1;
			game.showInvitesTabFirst();
		}
		if (game.gamesHelper.getApiClient().isConnected()) {
			game.loadMatchesByStatus(game.inviteStatuses);
		}
	}
}
