/*
 * Opens the Google Play Games achievements screen from settings, using the settings' API client;
 * 2134 is the request code that onActivityResult receives back.
 */
package game.jungle.com;

import android.view.View;

import com.google.android.gms.games.Games;

class AchievementsOpenListener implements View.OnClickListener {
    final gameSettings settings;

    AchievementsOpenListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.startActivityForResult(Games.Achievements.getAchievementsIntent(settings.gamesHelper.getApiClient()), 2134);
    }
}
