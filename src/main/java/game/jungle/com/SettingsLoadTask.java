/*
 * Fetches a remote version number in the background and passes it to checkAppVersion as an
 * integer; an empty reply skips the check.
 */
package game.jungle.com;

import android.os.AsyncTask;

class SettingsLoadTask extends AsyncTask<String, String, String> {
    final gameSettings settings;
    String response = "";

    SettingsLoadTask(gameSettings settings) { this.settings = settings; }

    @Override
    protected String doInBackground(String... uri) {
        // An exception leaves response as "", so the version check is skipped.
        try {
            response = settings.fetchRemoteVersion();
        } catch (Exception e) {
        }
        return response;
    }

    @Override
    protected void onPostExecute(String result) {
        if (!result.equals("")) {
            settings.checkAppVersion(Integer.parseInt(result));
        }
    }
}
