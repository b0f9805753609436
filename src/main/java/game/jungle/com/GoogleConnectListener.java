/*
 * Starts a match from the settings screen, handing the click to gameSettings.startMatch.
 */
package game.jungle.com;

import android.view.View;

class GoogleConnectListener implements View.OnClickListener {
    final gameSettings settings;

    GoogleConnectListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.startMatch();
    }
}
