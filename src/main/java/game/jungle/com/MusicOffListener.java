/*
 * Calls toggleMusic only when the stored music preference is false. With no stored value it reads
 * true, so the click does nothing.
 */
package game.jungle.com;

import android.view.View;

class MusicOffListener implements View.OnClickListener {
    final gameSettings settings;

    MusicOffListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        boolean musicflag = settings.prefs.getBoolean("music", true);
        if (!musicflag) {
            settings.toggleMusic();
        }
    }
}
