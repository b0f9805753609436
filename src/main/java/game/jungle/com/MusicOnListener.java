/*
 * Calls toggleMusic only when the stored music preference is true, which is also the value read
 * when nothing has been stored.
 */
package game.jungle.com;

import android.view.View;

class MusicOnListener implements View.OnClickListener {
    final gameSettings settings;

    MusicOnListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        boolean musicflag = settings.prefs.getBoolean("music", true);
        if (musicflag) {
            settings.toggleMusic();
        }
    }
}
