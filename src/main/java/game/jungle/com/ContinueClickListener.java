/*
 * Dismisses the maintenance dialog and reloads matches: game statuses when listMode is 0, invite
 * statuses for any other mode.
 */
package game.jungle.com;

import android.view.View;

class ContinueClickListener implements View.OnClickListener {

	final gameMain game;

	ContinueClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		game.maintenanceDialog.dismiss();
		if (game.listMode == 0) {
			game.loadMatchesByStatus(game.gamesStatuses);
		} else {
			game.loadMatchesByStatus(game.inviteStatuses);
		}
	}
}
