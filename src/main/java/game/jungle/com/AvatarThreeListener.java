/*
 * Selects avatar 3 through selectConiglio. The stored "avatar" preference defaults to 0, and the
 * click does nothing when 3 is already stored.
 */
package game.jungle.com;

import android.view.View;

class AvatarThreeListener implements View.OnClickListener {
    final gameSettings settings;

    AvatarThreeListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        int playerAvatar = settings.prefs.getInt("avatar", 0);
        if (playerAvatar != 3) {
            settings.selectConiglio();
        }
    }
}
