/*
 * Facebook session callback. When the session is open, it requests the current user's profile for
 * MeRequestCallback. Every state change is forwarded to onSessionStateChanged, open or not.
 */
package game.jungle.com;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;

class LoginSessionListener implements Session.StatusCallback {

	final gameMain game;

	LoginSessionListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void call(Session session, SessionState state, Exception exception) {
		if (session.isOpened()) {
			Request.newMeRequest(session, new MeRequestCallback(this))
					.executeAsync();
		}
		game.onSessionStateChanged(session, state, exception);
	}
}
