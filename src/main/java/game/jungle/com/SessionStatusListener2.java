/*
 * Reacts to a Facebook session status change: an opened state goes straight to sharing through
 * that session, and any other state only closes the wait dialog.
 */
package game.jungle.com;

import com.facebook.Session;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionState;

class SessionStatusListener2 implements StatusCallback {
	final Gioco game;

	SessionStatusListener2(Gioco game) {
		this.game = game;
	}

	@Override
	public void call(Session session, SessionState state, Exception exception) {
		if (state.isOpened())
			game.shareToFacebook(session);
		else
			game.waitDialog.dismiss();

	}
}
