/*
 * Finishes a Facebook share request. It first closes the wait dialog if it is up; on error it
 * shows a short toast, and on success it records in prefs that the current game was shared, closes
 * the score dialog, restarts the music and shows the round end with -1.
 */
package game.jungle.com;

import android.widget.Toast;

import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphObject;

import org.json.JSONException;
import org.json.JSONObject;

class ShareRequestCallback implements Request.Callback {


	final Gioco game;

	ShareRequestCallback(Gioco game) {
		this.game = game;
	}

	@Override
	public void onCompleted(Response response) {
		GraphObject go = response.getGraphObject();

		// A failed request carries no graph object
		if (go != null) {
			JSONObject jso = go.getInnerJSONObject();

			try {
				jso.getString("id");
			} catch (JSONException e) {
			}
		}

		// Success is decided only by this error, not by whether an id was read above.
		FacebookRequestError error = response.getError();

		if (game.waitDialog.isShowing())
			game.waitDialog.dismiss();

		if (error != null)
			Toast.makeText(game.getApplicationContext(),
					"Error,please try again", Toast.LENGTH_SHORT).show();
		else {
			// The key is the current game data id followed by "fbshared"; commit writes it
			// synchronously before the dialogs change.
			game.prefs
					.edit()
					.putBoolean(
							UILApplication.getGameData().id
									+ "fbshared", true).commit();

			game.scoreDialog.dismiss();
			game.startMusicService();
			// Passes -1 here, where ItemActionClickListener passes its row position.
			game.showRoundEnd(-1);
		}

	};
}
