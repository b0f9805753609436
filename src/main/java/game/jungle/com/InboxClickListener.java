package game.jungle.com;

import android.view.View;

class InboxClickListener implements View.OnClickListener {

	final gameMain game;

	InboxClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		game.openMatchInbox();
	}
}
