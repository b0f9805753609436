/*
 * Raises the scrollBar progress by 10 per click; setProgress clamps to the maximum, so with a max
 * of 100 a value of 95 becomes 100.
 */
package game.jungle.com;

import android.view.View;

class VolumeUpListener implements View.OnClickListener {
    final gameSettings settings;

    VolumeUpListener(gameSettings settings) { this.settings = settings; }

    @Override
    public void onClick(View v) {
        settings.scrollBar.setProgress(settings.scrollBar.getProgress() + 10);
    }
}
