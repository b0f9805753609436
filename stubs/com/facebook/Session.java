// Stand-in for Facebook SDK 3 com.facebook.Session: opens at once (no login UI), callbacks posted on the main looper.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class Session {
	static Session active;
	private SessionState state;
	private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static Session getActiveSession() { return active; }

	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		if (!allowLoginUI && !FacebookStandIn.tokenCached) return null;
		Session session = active = new Session();
		session.callbacks.add(callback);
		FacebookStandIn.tokenCached |= FacebookStandIn.loginAllowed;
		session.setState(FacebookStandIn.loginAllowed ? SessionState.OPENED : SessionState.CLOSED_LOGIN_FAILED,
				FacebookStandIn.loginAllowed ? null : new FacebookException("Log in attempt failed."));
		return session;
	}

	private void setState(final SessionState newState, final Exception exception) {
		state = newState;
		for (final StatusCallback callback : new ArrayList<StatusCallback>(callbacks)) {
			FacebookStandIn.post(new Runnable() {
				public void run() { callback.call(Session.this, newState, exception); }
			});
		}
	}

	public final SessionState getState() { return state; }
	public final boolean isOpened() { return state.isOpened(); }
	public final boolean isClosed() { return state.isClosed(); }
	public final void close() { if (!isClosed()) setState(SessionState.CLOSED, null); }

	public final boolean onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
		return true;
	}
}
