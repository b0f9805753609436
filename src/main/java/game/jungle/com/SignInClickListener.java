package game.jungle.com;

import android.view.View;

class SignInClickListener implements View.OnClickListener {

	final gameMain game;

	SignInClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		game.gamesHelper.beginUserInitiatedSignIn();
	}
}
