/*
 * Toggles the Facebook login from settings. With no active session, or a closed one, it shows the
 * login dialog; any other session, open or still opening, is closed.
 */
package game.jungle.com;

import android.view.View;

import com.facebook.Session;

class FacebookToggleListener implements View.OnClickListener {
    final gameSettings settings;

    FacebookToggleListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        if (Session.getActiveSession() == null) {
            settings.showFacebookDialog();
        } else if (Session.getActiveSession().isClosed()) {
            settings.showFacebookDialog();
        } else {
            Session.getActiveSession().close();
        }
    }
}
