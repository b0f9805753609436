package game.jungle.com;

import com.google.android.gms.common.api.s;
import com.google.android.gms.games.multiplayer.a_2;
import com.google.android.gms.games.multiplayer.turnbased.k;

class MatchScoreCallback implements s<k> {

	final gameMain game;

	MatchScoreCallback(gameMain game) {
		this.game = game;
	}

	@Override
	public void a(k result) {
		a_2 invitations = result.c() == null ? null : result.c().a();
		if (invitations != null) {
			int count = invitations.a();
			if (count == 0) {
				game.setInvitesTab("", 0);
			} else {
				game.setInvitesTab(Integer.toString(count), 1);
			}
		}
	}
}
