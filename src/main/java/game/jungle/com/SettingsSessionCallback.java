/*
 * Forwards every Facebook session change on the settings screen to onSessionStateChange. For an
 * open session it also fires an asynchronous me request whose reply logs the user id.
 */
package game.jungle.com;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;

class SettingsSessionCallback implements Session.StatusCallback {
    final gameSettings settings;

    SettingsSessionCallback(gameSettings settings) { this.settings = settings; }

    @Override
    public void call(Session session, SessionState state, Exception exception) {
        if (session.isOpened()) {
            Request.newMeRequest(session, new SettingsMeCallback(this)).executeAsync();
        }
        settings.onSessionStateChange(session, state, exception);
    }
}
