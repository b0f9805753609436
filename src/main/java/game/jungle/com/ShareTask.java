/*
 * Sends a chat message for a match in the background, then shows the reply, or an error toast when
 * the reply is null.
 */
package game.jungle.com;

import android.os.AsyncTask;

class ShareTask extends AsyncTask<String, Void, String> {
    final gameResult result;
    String matchId;
    String message;
    /**
     * Because it starts as "", an exception in sendChatMessage yields "" rather than null, and
     * that still goes to showMessageResult.
     */
    String response = "";

    ShareTask(gameResult result, String matchId, String message) {
        this.result = result;
        this.matchId = matchId;
        this.message = message;
    }

    @Override
    protected String doInBackground(String... uri) {
        try {
            response = gameResult.sendChatMessage(result, matchId, message);
        } catch (Exception e) {
        }
        return response;
    }

    @Override
    protected void onPostExecute(String success) {
        if (success != null) {
            gameResult.showMessageResult(result, success);
        } else {
            gameResult.showToast(result, "Error,try again");
        }
    }
}
