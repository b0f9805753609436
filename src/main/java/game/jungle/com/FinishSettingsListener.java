/*
 * Closes the settings screen with the slide animation; overridePendingTransition comes right after
 * finish so that it applies to this exit.
 */
package game.jungle.com;

import android.view.View;

/**
 * Chiude gameSettings e torna indietro.
 */
class FinishSettingsListener implements View.OnClickListener {
    final gameSettings settings;

    FinishSettingsListener(gameSettings settings) { this.settings = settings; }

    @Override
    public void onClick(View v) {
        settings.finish();
        settings.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
