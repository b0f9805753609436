package game.jungle.com;

import android.os.AsyncTask;

class LoadTokenTask extends AsyncTask {

	final gameMain game;
	String token;

	LoadTokenTask(gameMain game) {
		this.game = game;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchToken((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		handleToken((String) result);
	}

	protected String fetchToken(String... params) {
		try {
			token = game.fetchWords();
		} catch (Exception e) {

		}
		return token;
	}

	protected void handleToken(String result) {
		if ((result != null) && !result.equals("")) {
			game.onTokenReceived(result);

		} else {
			game.dismissWaitAndCheckConnection();
		}
	}
}
