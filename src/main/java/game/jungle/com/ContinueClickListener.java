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
			game.loadMatchesByIds(game.startingIds);
		} else {
			game.loadMatchesByIds(game.inviteIds);
		}
	}
}
