package game.jungle.com;

import android.view.View;

import com.google.android.gms.games.c;

class AchievementsOpenListener implements View.OnClickListener {
    final gameSettings settings;

    AchievementsOpenListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.startActivityForResult(c.g.a(settings.gamesHelper.b()), 2134);
    }
}
