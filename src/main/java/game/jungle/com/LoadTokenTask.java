/*
 * Fetches words through fetchWords on a background thread. Back on the main thread, a non-empty
 * result goes to onWordsReceived, and null or empty calls dismissWaitAndCheckConnection.
 */
package game.jungle.com;

import android.os.AsyncTask;

class LoadTokenTask extends AsyncTask {

	final gameMain game;
	String words;

	LoadTokenTask(gameMain game) {
		this.game = game;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadWords((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		handleWords((String) result);
	}

	protected String loadWords(String... params) {
		try {
			words = game.fetchWords();
		} catch (Exception e) {

		}
		// If fetchWords threw, words is still null, so handleWords takes the failure branch.
		return words;
	}

	protected void handleWords(String result) {
		if ((result != null) && !result.equals("")) {
			game.onWordsReceived(result);

		} else {
			game.dismissWaitAndCheckConnection();
		}
	}
}
