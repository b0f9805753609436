package game.jungle.com;

import android.os.AsyncTask;

class SettingsTask extends AsyncTask<String, Void, String> {
    final gameSettings settings;
    String words;

    SettingsTask(gameSettings settings) { this.settings = settings; }

    @Override
    protected String doInBackground(String... params) {
        try {
            words = settings.fetchWords();
        } catch (Exception e) {
        }
        return words;
    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null) {
            settings.startGame(result);
        } else {
            settings.onMatchFailed();
        }
    }
}
