/*
 * Posts the player's score in the background through Gioco.postPoints. Back on the UI thread, it
 * shows the returned position, using -1 whenever no position can be read.
 */
package game.jungle.com;

import android.os.AsyncTask;

class SetPointsTask extends AsyncTask<String, String, String> {
    final Gioco game;
    String postData;

    SetPointsTask(Gioco gio, String data) {
        game = gio;
        postData = data;
    }

    @Override
    protected void onPreExecute() {

    }


    @Override
    protected String doInBackground(String[] params) {


        // Stays "false" if postPoints throws, and that value maps to position -1.
        String fullPath = "false";
        try {

            fullPath = game.postPoints("jungle/setDTPoints_GetPos.php", postData, Integer.toString(game.score));


        } catch (Exception e) {

        }
        return fullPath;


    }

    @Override
    protected void onPostExecute(String result) {

        applyPointsResult(result);


    }

    protected void applyPointsResult(String value) {

        if (value != null) {
            // Replies are trimmed before they are checked. "false" gives -1, a reply of 12 with a
            // trailing newline gives 12, and non-numeric text such as "error" fails to parse and
            // also gives -1.
            if (value.trim().equals("false")) {
                game.showPosition(-1);
            } else {

                try {
                    game.showPosition(Integer.parseInt(value.trim()));
                } catch (NumberFormatException e) {
                    game.showPosition(-1);
                }

            }
        } else {
            game.showPosition(-1);
        }
    }

}
