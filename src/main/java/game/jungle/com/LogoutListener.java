/*
 * Signs the player out of Google Play Games from settings. It stops the music service if music is
 * enabled, signs out, refreshes the views with initViews, closes the logout dialog and shows a
 * toast.
 */
package game.jungle.com;

import android.view.View;
import android.widget.Toast;

class LogoutListener implements View.OnClickListener {
    final gameSettings settings;

    LogoutListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(android.view.View v) {
        if (settings.prefs.getBoolean("music", true)) {
            settings.stopService(settings.songIntent);
        }
        settings.gamesHelper.signOut();
        settings.initViews();
        settings.googleLogoutDialog.dismiss();
        Toast.makeText(settings, "Logged Out From Google+", 2000).show();
    }
}
