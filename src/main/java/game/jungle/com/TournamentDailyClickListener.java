package game.jungle.com;

import android.view.View;

class TournamentDailyClickListener implements View.OnClickListener {

	final gameMain game;

	TournamentDailyClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		game.tournamentDialog.dismiss();
		game.startDailyOrCheck();
	}
}
