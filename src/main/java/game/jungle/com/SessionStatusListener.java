/*
 * Facebook session callback. An opened state forwards to onSessionStateChanged, dismisses the wait
 * dialog and launches FacebookFriends with a slide. Any other state only dismisses the wait
 * dialog.
 */
package game.jungle.com;

import android.content.Intent;

import com.facebook.Session;
import com.facebook.SessionState;

class SessionStatusListener implements Session.StatusCallback {

	final gameMain game;

	SessionStatusListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void call(Session session, SessionState state, Exception ex) {
		if (state.isOpened()) {
			game.onSessionStateChanged(session, state, ex);
			Intent intent = new Intent(game, FacebookFriends.class);
			game.waitDialog.dismiss();
			game.startActivity(intent);
			game.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
		} else {
			game.waitDialog.dismiss();
		}
	}
}
