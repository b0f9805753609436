package game.jungle.com;

import android.view.View;

class TutorialClickListener implements View.OnClickListener {
    final gameSettings settings;

    TutorialClickListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.startMatch();
    }
}
