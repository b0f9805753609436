/*
 * Calls toggleNotifications only when the notifications preference is stored as false. It reads
 * true by default, so a click with nothing saved does nothing.
 */
package game.jungle.com;

import android.view.View;

class NotificationOffListener implements View.OnClickListener {
    final gameSettings settings;

    NotificationOffListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        boolean notiflag = settings.prefs.getBoolean("notifications", true);
        if (!notiflag) {
            settings.toggleNotifications();
        }
    }
}
