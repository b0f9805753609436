/*
 * Selects avatar 1 through selectElefante. The stored "avatar" preference defaults to 0, and the
 * click does nothing when 1 is already stored.
 */
package game.jungle.com;

import android.view.View;

class AvatarOneListener implements View.OnClickListener {
    final gameSettings settings;

    AvatarOneListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        int playerAvatar = settings.prefs.getInt("avatar", 0);
        if (playerAvatar != 1) {
            settings.selectElefante();
        }
    }
}
