/*
 * Lowers the scrollBar progress by 10 per click; setProgress clamps to the bar's range, so 5
 * becomes 0.
 */
package game.jungle.com;

import android.view.View;

class VolumeDownListener implements View.OnClickListener {
    final gameSettings settings;

    VolumeDownListener(gameSettings settings) { this.settings = settings; }

    @Override
    public void onClick(View v) {
        settings.scrollBar.setProgress(settings.scrollBar.getProgress() - 10);
    }
}
