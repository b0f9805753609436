/*
 * Handles the answer to the Facebook "me" request sent by MeRequestSessionListener: with a user it
 * shares through the same session, and without one it closes the wait dialog and shows a long
 * toast asking to retry.
 */
package game.jungle.com;

import android.widget.Toast;

import com.facebook.Request.GraphUserCallback;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;

class MeRequestCallback2 implements GraphUserCallback {

	final MeRequestSessionListener parent;

	/**
	 * The session whose opening triggered the request, kept so the share runs on it.
	 */
	private final Session session;

	MeRequestCallback2(MeRequestSessionListener parent, Session session) {
		this.session = session;
		this.parent = parent;
	}

	@Override
	public void onCompleted(GraphUser user, Response response) {

	
		// A null user is treated as a failed login.
		if (user != null) {
			parent.game.shareToFacebook(session);

		} else {

			parent.game.waitDialog.dismiss();
			Toast.makeText(parent.game, "Login fail.Retry later,please.",
					Toast.LENGTH_LONG).show();

		}
	}
};
