/*
 * Selects avatar 5 through selectPanda. The stored "avatar" preference defaults to 0, and the
 * click does nothing when 5 is already stored.
 */
package game.jungle.com;

import android.view.View;

class AvatarFiveListener implements View.OnClickListener {
    final gameSettings settings;

    AvatarFiveListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        int playerAvatar = settings.prefs.getInt("avatar", 0);
        if (playerAvatar != 5) {
            settings.selectPanda();
        }
    }
}
