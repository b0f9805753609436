package game.jungle.com;

import android.view.View;

class DailyClickListener implements View.OnClickListener {

	final gameMain game;

	DailyClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		game.startDailyOrCheck();
	}
}
