/*
 * Loads MainActivity's data off the UI thread. Back on the UI thread, it opens the game with a
 * non-empty value or reports a load failure.
 */
package game.jungle.com;

import android.os.AsyncTask;

class MainActivityLoadTask extends AsyncTask<String, String, String> {
    final MainActivity activity;
    String loadedValue;

    MainActivityLoadTask(MainActivity activity) {

        this.activity = activity;
    }


    @Override
    protected String doInBackground(String[] params) {

        // Any exception leaves loadedValue null, which onDataLoaded treats as a failure.
        try {
            loadedValue = activity.loadData();
        } catch (Exception e) {
        }
        return loadedValue;
    }

    @Override
    protected void onPostExecute(String result) {


        onDataLoaded(result);
    }

    protected void onDataLoaded(String value) {
        // Null and the empty string both go to onLoadFailed, while any other value, even blank
        // spaces, opens the game.
        if (value != null) {
            if (!value.equals("")) {

                activity.openGame(value);
            } else {
                activity.onLoadFailed();
            }
        } else {
            activity.onLoadFailed();
        }
    }

}
