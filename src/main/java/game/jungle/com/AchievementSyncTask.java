/*
 * Runs the achievement sync on a background thread and records in the ACHIEVEMENT_PENDING
 * preference whether it finished. A cancelled run leaves the flag true, so the next run shows the
 * progress dialog before it starts. A run that completes clears the flag.
 */
package game.jungle.com;

import android.os.AsyncTask;

class AchievementSyncTask extends AsyncTask<String, Integer, String> {
    final gameResult result;

    AchievementSyncTask(gameResult result) { this.result = result; }

    @Override
    protected void onPreExecute() {
        if (result.prefs.getBoolean("ACHIEVEMENT_PENDING", false)) {
            result.progressDialog.show();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        int done = 0;
        int counter = 0;
        // Avvia la sincronizzazione una sola volta, poi attende finché non termina o il task viene annullato
        while (done == 0) {
            if (counter == 0) {
                // The counter guard means startAchievementSync is called only once. If that call
                // returns 0, the loop keeps checking isCancelled until the task is cancelled.
                done = result.startAchievementSync();
                counter++;
            }
            if (isCancelled()) break;
        }
        return "ok";
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        result.prefs.edit().putBoolean("ACHIEVEMENT_PENDING", true).commit();
    }

    @Override
    protected void onPostExecute(String result1) {
        result.prefs.edit().putBoolean("ACHIEVEMENT_PENDING", false).commit();
    }
}
