/*
 * Selects avatar 4 through selectCane. The stored "avatar" preference defaults to 0, and the click
 * is ignored when 4 is already stored.
 */
package game.jungle.com;

import android.view.View;

class AvatarFourListener implements View.OnClickListener {
    final gameSettings settings;

    AvatarFourListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        int playerAvatar = settings.prefs.getInt("avatar", 0);
        if (playerAvatar != 4) {
            settings.selectCane();
        }
    }
}
