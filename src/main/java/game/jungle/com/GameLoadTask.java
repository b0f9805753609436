/*
 * Loads the player index off the UI thread. Back on the UI thread it checks notifications, starts
 * the achievement task if it is not running and loads opponent info. It submits the best score
 * once the match has ended.
 */
package game.jungle.com;

import android.os.AsyncTask;
import android.os.Build;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

class GameLoadTask extends AsyncTask<Integer, Void, Void> {
    final gameResult result;

    GameLoadTask(gameResult result) { this.result = result; }

    @Override
    protected Void doInBackground(Integer... query) {
        result.loadPlayerIndex();
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        result.checkNotifications();
        if (result.achievementTask.getStatus() != AsyncTask.Status.RUNNING) {
            // An AsyncTask can run only once, and executing one that has finished throws
            // IllegalStateException. That exception is caught here, so a finished task is simply
            // not restarted.
            try {
                // From Honeycomb on, plain execute uses one serial executor; the thread pool stops
                // a long-running task from holding up other AsyncTasks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    result.achievementTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                } else {
                    result.achievementTask.execute(new String[0]);
                }
            } catch (IllegalStateException e) {
            }
        }

        result.loadOpponentInfo();

        // The best score is submitted only when the turn counter has reached 6 and the match
        // status is complete.
        if (gameMain.currentState.turnCounter == 6 && gameMain.currentMatch.getStatus() == TurnBasedMatch.MATCH_STATUS_COMPLETE) {
            result.submitBestScore();
        }
    }
}
