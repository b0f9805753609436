/*
 * Opens the Google Play Games achievements screen from the result activity, passing uiRequestCode
 * so that onActivityResult can tell this return apart.
 */
package game.jungle.com;

import android.view.View;

import com.google.android.gms.games.Games;

class OpenAchievementsListener implements android.view.View.OnClickListener {
    final gameResult result;

    OpenAchievementsListener(gameResult result) { this.result = result; }

    @Override
    public void onClick(android.view.View v) {
        result.startActivityForResult(Games.Achievements.getAchievementsIntent(result.gameHelper.getApiClient()), result.uiRequestCode);
    }
}
