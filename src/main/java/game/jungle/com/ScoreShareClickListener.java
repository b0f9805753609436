package game.jungle.com;

import android.view.View;
import android.view.View.OnClickListener;

class ScoreShareClickListener implements OnClickListener {
	final Gioco game;

	ScoreShareClickListener(Gioco game) {
		this.game = game;
	}

	@Override
	public void onClick(View v) {
		game.showFacebookLoading();
	}
}
