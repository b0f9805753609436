package game.jungle.com;

import android.view.View;

class GoogleLoginToggleListener implements View.OnClickListener {
    final gameSettings settings;

    GoogleLoginToggleListener(gameSettings settings) { this.settings = settings; }

    @Override
    public void onClick(View v) {
        settings.toggleGoogleLogin();
    }
}
