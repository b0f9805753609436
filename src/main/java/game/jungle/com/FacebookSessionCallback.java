/*
 * Forwards every Facebook session state change to gameResult.onSessionStateChanged. When the
 * session is open, it also starts an asynchronous me request whose reply goes to
 * FacebookMeCallback.
 */
package game.jungle.com;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;

class FacebookSessionCallback implements Session.StatusCallback {
    final gameResult result;

    FacebookSessionCallback(gameResult result) { this.result = result; }

    @Override
    public void call(Session session, SessionState state, Exception exception) {
        if (session.isOpened()) {
            // executeAsync returns at once, so the forward below runs before the me reply arrives.
            Request.newMeRequest(session, new FacebookMeCallback(this)).executeAsync();
        }
        gameResult.onSessionStateChanged(result, session, state, exception);
    }
}
