package game.jungle.com;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Session;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionState;

class MainActivityRequestListener implements StatusCallback {

	final String requestId;

	MainActivityRequestListener(String requestId) {
		this.requestId = requestId;
	}

	@Override
	public void call(Session session, SessionState state, Exception exception) {
		if (session.isOpened()) {
			new Request(session, requestId, null, HttpMethod.GET,
					new MainActivityRequestCallback()).executeAsync();
		}
	}
}
