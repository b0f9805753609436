/*
 * Logs the Facebook user id from the me request started by SettingsSessionCallback. A null user is
 * ignored.
 */
package game.jungle.com;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;

class SettingsMeCallback implements Request.GraphUserCallback {
    final SettingsSessionCallback parent;

    SettingsMeCallback(SettingsSessionCallback parent) { this.parent = parent; }

    @Override
    public void onCompleted(GraphUser user, Response response) {
        if (user != null) {
            parent.settings.gameState.log("id utente", user.getId());
        }
    }
}
