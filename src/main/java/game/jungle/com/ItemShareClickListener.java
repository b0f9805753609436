/*
 * Passes the stored row's status text to showMessage and closes the invite dialog. The only
 * difference from the rematch handler is that call.
 */
package game.jungle.com;

import android.view.View;

class ItemShareClickListener implements View.OnClickListener {

	final gameMain game;
	private final int position;

	ItemShareClickListener(gameMain game, int position) {
		this.game = game;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		game.showMessage(game.matchAdapter.getGameAt(position).statusText);
		game.inviteDialog.dismiss();
	}
}
