/*
 * Forwards the click to gameSettings.toggleGoogleLogin, which holds all the logic.
 */
package game.jungle.com;

import android.view.View;

class ScreenActionListener implements View.OnClickListener {
    final gameSettings settings;

    ScreenActionListener(gameSettings settings) { this.settings = settings; }

    @Override
    public void onClick(View v) {
        settings.toggleGoogleLogin();
    }
}
