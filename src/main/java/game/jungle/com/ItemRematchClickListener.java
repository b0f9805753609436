/*
 * Shows a message dialog holding the status text of the row at the stored position, then dismisses
 * the invite dialog.
 */
package game.jungle.com;

import android.view.View;

class ItemRematchClickListener implements View.OnClickListener {

	final gameMain game;
	private final int position;

	ItemRematchClickListener(gameMain game, int position) {
		this.game = game;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		game.showMessageDialog(game.matchAdapter.getGameAt(position).statusText);
		game.inviteDialog.dismiss();
	}
}
