/*
 * Gates the friends screen on a coin counter of at least 200, and shows the tournament dialog
 * below that. With no active Facebook session it shows a wait message and opens one. An opened
 * session launches FacebookFriends with a slide, and any other session state shows the login
 * dialog.
 */
package game.jungle.com;

import android.content.Intent;
import android.view.View;

import com.facebook.Session;

class FriendsClickListener implements View.OnClickListener {

	final gameMain game;

	FriendsClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		// parseInt throws if the counter text is not a plain integer.
		if (Integer.parseInt(game.timeCoinsCounter.getText().toString()) >= 200) {
			Session session = Session.getActiveSession();
			if (session == null) {
				game.waitDialog.show();
				game.waitDialog.setMessage("Please wait a bit!");
				game.openFacebookSession();
			} else if ((session != null) && session.isOpened()) {
				Intent intent = new Intent(game, FacebookFriends.class);
				game.startActivity(intent);
				game.overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
			} else {
				game.showLoginDialog();
			}
		} else {
			game.showTournamentDialog();
		}
	}
}
