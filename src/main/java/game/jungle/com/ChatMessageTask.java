package game.jungle.com;

import android.os.AsyncTask;

class ChatMessageTask extends AsyncTask<String, Void, String> {
    final gameResult result;
    String input1;
    String input2;
    String response = "";

    ChatMessageTask(gameResult result, String input1, String input2) {
        this.result = result;
        this.input1 = input1;
        this.input2 = input2;
    }

    @Override
    protected String doInBackground(String... uri) {
        try {
            response = gameResult.sendChatMessage(result, input1, input2);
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
