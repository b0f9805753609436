/*
 * Sets the invites tab from a match load result. If there is no match or invitation buffer, the
 * tab is left unchanged.
 */
package game.jungle.com;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.InvitationBuffer;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class MatchScoreCallback implements ResultCallback<TurnBasedMultiplayer.LoadMatchesResult> {

	final gameMain game;

	MatchScoreCallback(gameMain game) {
		this.game = game;
	}

	@Override
	public void onResult(TurnBasedMultiplayer.LoadMatchesResult result) {
		InvitationBuffer invitations = result.getMatches() == null ? null : result.getMatches().getInvitations();
		if (invitations != null) {
			int count = invitations.getCount();
			if (count == 0) {
				game.setInvitesTab("", 0);
			} else {
				// For example, 3 invitations pass "3" with flag 1, while zero passes an empty
				// label with flag 0.
				game.setInvitesTab(Integer.toString(count), 1);
			}
		}
	}
}
