package game.jungle.com;

import android.os.AsyncTask;

class RegisterDeviceTask extends AsyncTask {

	final gameMain game;
	String name;
	String value;
	String result;

	RegisterDeviceTask(gameMain game, String name, String value) {
		this.game = game;
		result = "";
		this.name = name;
		this.value = value;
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
			result = game.registerDeviceWithServer(name, value);
		} catch (Exception e) {
		}
		return result;
	}

	protected void onSaved(String saved) {
	}
}
