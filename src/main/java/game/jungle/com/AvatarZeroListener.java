/*
 * Selects avatar 0 through selectRhino unless 0 is already stored. Because the preference defaults
 * to 0, this click also does nothing when no avatar was ever saved.
 */
package game.jungle.com;

import android.view.View;

class AvatarZeroListener implements View.OnClickListener {
    final gameSettings settings;

    AvatarZeroListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        int playerAvatar = settings.prefs.getInt("avatar", 0);
        if (playerAvatar != 0) {
            settings.selectRhino();
        }
    }
}
