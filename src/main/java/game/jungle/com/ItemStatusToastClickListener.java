package game.jungle.com;

import android.view.View;

class ItemStatusToastClickListener implements View.OnClickListener {

	final gameMain game;
	private final int position;

	ItemStatusToastClickListener(gameMain game, int position) {
		this.game = game;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		game.showMessage(game.matchAdapter.getGameAt(position).statusText);
		game.inviteDialog.dismiss();
	}
}
