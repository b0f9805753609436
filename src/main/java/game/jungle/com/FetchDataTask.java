/*
 * Fetches the word for a round in the background, then starts a new game or a rematch with it. If
 * the result is null, it closes the progress dialog, changes the score and asks the player to
 * check the connection.
 */
package game.jungle.com;

import android.os.AsyncTask;

class FetchDataTask extends AsyncTask<String, Void, String> {
    final gameResult result;
    String response;

    FetchDataTask(gameResult result) { this.result = result; }

    @Override
    protected String doInBackground(String... uri) {
        // Any exception leaves response null, which onPostExecute treats as a failed fetch.
        try {
            response = result.fetchWords();
        } catch (Exception e) {
        }
        return response;
    }

    @Override
    protected void onPostExecute(String success) {
        result.logger.log("GET", success);
        if (success == null) {
            result.progressDialog.dismiss();
            result.onScoreChanged(200, 1);
            gameResult.showToast(result, "Check your connection,please.");
            return;
        }
        gameMain.currentState.word = success;
        // For a rematch (syncState not 0), the turn counter restarts at 0 before startRematch is
        // called.
        if (result.syncState != 0) gameMain.currentState.turnCounter = 0;
        if (result.syncState == 0) result.startGame();
        else result.startRematch();
    }
}
