/*
 * Waits for a Facebook session to open, then requests the current user asynchronously and hands
 * the answer to MeRequestCallback2.
 */
package game.jungle.com;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionState;

class MeRequestSessionListener implements StatusCallback {

	
	final Gioco game;

	MeRequestSessionListener(Gioco game) {
		this.game = game;
	}

	@Override
	public void call(final Session session, SessionState state,
			Exception exception) {
		// Calls for a session that is not open, including failed ones, do nothing here and close
		// no dialog.
		if (session.isOpened()) {
			Request.newMeRequest(session,
					new MeRequestCallback2(this, session))
					.executeAsync();
		}
	}

};
