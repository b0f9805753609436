/*
 * Dismisses the Facebook prompt and opens a session with the login UI allowed; session state
 * changes then go to the settings' sessionCallback.
 */
package game.jungle.com;

import android.view.View;

import com.facebook.Session;

class FacebookOpenListener implements View.OnClickListener {
    final gameSettings settings;

    FacebookOpenListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.facebookDialog.dismiss();
        Session.openActiveSession(settings, true, settings.sessionCallback);
    }
}
