/*
 * Scrolls the avatar strip whenever the SeekBar progress changes, whether the user moved it or
 * code set it, since fromUser is ignored.
 */
package game.jungle.com;

import android.widget.SeekBar;

/**
 * Muove la ScrollView degli avatar in base alla posizione della SeekBar.
 */
class SettingsSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final gameSettings settings;

    SettingsSeekBarListener(gameSettings settings) { this.settings = settings; }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // post queues the scroll on the view's message queue, so it runs on the UI thread after
        // the current event finishes.
        settings.avatarScroll.post(new ScrollRunnable(this, progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
