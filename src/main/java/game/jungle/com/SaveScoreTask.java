/*
 * Registers a player id and token with the server through registerDeviceWithServer on a background
 * thread. It returns the reply, or the initial empty string when the call throws.
 */
package game.jungle.com;

import android.os.AsyncTask;

class SaveScoreTask extends AsyncTask {

	final gameMain game;
	String playerId;
	String token;
	String result;

	SaveScoreTask(gameMain game, String playerId, String token) {
		this.game = game;
		// Starts empty so a failed registration returns "" rather than null.
		result = "";
		this.playerId = playerId;
		this.token = token;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return saveInBackground((String[]) params);
	}

	@Override
	protected void onPostExecute(Object saved) {
		onSaved((String) saved);
	}

	protected String saveInBackground(String... params) {
		try {
			result = game.registerDeviceWithServer(playerId, token);
		} catch (Exception e) {
		}
		return result;
	}

	protected void onSaved(String saved) {
	}
}
