/*
 * Reacts to Google sign-in on the settings screen. Success starts the music service when music is
 * enabled, syncs notifications and loads the profile. Failure stops the music service and calls
 * initViews.
 */
package game.jungle.com;

import com.google.example.games.basegameutils.GameHelper;

class SettingsSignInCallbacks implements GameHelper.GameHelperListener {
    final gameSettings settings;

    SettingsSignInCallbacks(gameSettings settings) { this.settings = settings; }

    @Override
    public void onSignInSucceeded() {
        if (settings.prefs.getBoolean("music", true)) {
            settings.startService(settings.songIntent);
        }
        // Notifications sync only when the API client reports that it is connected; loadMyProfile
        // runs either way.
        if (settings.gamesHelper.getApiClient().isConnected()) {
            settings.syncNotifications();
        }
        settings.loadMyProfile();
    }

    @Override
    public void onSignInFailed() {
        if (settings.prefs.getBoolean("music", true)) {
            settings.stopService(settings.songIntent);
        }
        settings.initViews();
    }
}
