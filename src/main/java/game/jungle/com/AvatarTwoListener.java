/*
 * Selects avatar 2 through selectOrso. The stored "avatar" preference defaults to 0, and the click
 * is ignored when 2 is already stored.
 */
package game.jungle.com;

import android.view.View;

class AvatarTwoListener implements View.OnClickListener {
    final gameSettings settings;

    AvatarTwoListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        int playerAvatar = settings.prefs.getInt("avatar", 0);
        if (playerAvatar != 2) {
            settings.selectOrso();
        }
    }
}
