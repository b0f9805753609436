package game.jungle.com;

import android.view.View;
import android.view.View.OnClickListener;

class SurrenderClickListener implements OnClickListener {
	final Gioco game;

	SurrenderClickListener(Gioco game) {
		this.game = game;
	}

	@Override
	public void onClick(View v) {
		game.surrenderDialog.dismiss();
		game.goToNextScreen(0);
	}
}
