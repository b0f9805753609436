/*
 * Closes the result dialog and opens the finished match at the position captured when this
 * listener was built.
 */
package game.jungle.com;

import android.view.View;

class ItemDismissClickListener implements View.OnClickListener {

	final gameMain game;
	private final int position;

	ItemDismissClickListener(gameMain game, int position) {
		this.game = game;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		game.resultDialog.dismiss();
		game.openFinishedMatch(position);
	}
}
