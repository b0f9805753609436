package game.jungle.com;

import com.google.example.games.basegameutils.c;

class SettingsSignInCallbacks implements c {
    final gameSettings settings;

    SettingsSignInCallbacks(gameSettings settings) { this.settings = settings; }

    @Override
    public void f_() {
        if (settings.prefs.getBoolean("music", true)) {
            settings.startService(settings.songIntent);
        }
        if (settings.gamesHelper.b().c()) {
            settings.syncNotifications();
        }
        settings.loadMyProfile();
    }

    @Override
    public void e_() {
        if (settings.prefs.getBoolean("music", true)) {
            settings.stopService(settings.songIntent);
        }
        settings.initViews();
    }
}
