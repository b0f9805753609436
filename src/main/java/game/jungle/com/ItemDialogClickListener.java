/*
 * Bound to one match entry and its list position, both fixed at construction. A click closes the
 * maintenance dialog and opens that match or invitation.
 */
package game.jungle.com;

import android.view.View;

import game.jungle.com.model.MatchEntry;

class ItemDialogClickListener implements View.OnClickListener {

	final gameMain game;
	private final MatchEntry item;
	private final int position;

	ItemDialogClickListener(gameMain game, MatchEntry item, int position) {
		this.game = game;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		game.maintenanceDialog.dismiss();
		game.openMatchOrInvite(item, position);
	}
}
