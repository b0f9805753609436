package game.jungle.com;

import android.view.View;

class ItemResultClickListener implements View.OnClickListener {

	final gameMain game;
	private final int position;

	ItemResultClickListener(gameMain game, int position) {
		this.game = game;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		game.resultDialog.dismiss();
		game.openFinishedMatch(position);
	}
}
