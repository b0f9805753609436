/*
 * Calls toggleNotifications only when the notifications preference is true, which is also the
 * value read when nothing has been stored.
 */
package game.jungle.com;

import android.view.View;

class NotificationOnListener implements View.OnClickListener {
    final gameSettings settings;

    NotificationOnListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        boolean notiflag = settings.prefs.getBoolean("notifications", true);
        if (notiflag) {
            settings.toggleNotifications();
        }
    }
}
