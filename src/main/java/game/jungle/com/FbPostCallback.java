/*
 * Handles the reply to a Facebook post. On error it shows an error toast; on success it stores a
 * shared flag for the current game and confirms with a toast. In both cases it then closes the
 * progress dialog.
 */
package game.jungle.com;

import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphObject;

import org.json.JSONException;
import org.json.JSONObject;

class FbPostCallback implements Request.Callback {
    final gameResult result;

    FbPostCallback(gameResult result) { this.result = result; }

    @Override
    public void onCompleted(Response response) {
        GraphObject graphObject = response.getGraphObject();
        // In caso di errore la risposta non contiene alcun oggetto
        if (graphObject != null) {
            JSONObject jso = graphObject.getInnerJSONObject();

            try {
                jso.getString("id");
            } catch (JSONException e) {
            }
        }

        // Success is decided by getError alone, not by whether a graph object came back.
        if (response.getError() != null) {
            Toast.makeText(result.getApplicationContext(),
                    "Error,please try again", Toast.LENGTH_SHORT).show();
        } else {
            // The key is the game id followed by "fbshared", so each game keeps its own flag; for
            // example, id 42 gives "42fbshared".
            result.prefs.edit()
                    .putBoolean(UILApplication.getGameData().id + "fbshared", true).commit();
            Toast.makeText(result.getApplicationContext(),
                    "Ok: post shared!", Toast.LENGTH_SHORT).show();
        }

        // Checking first lets this run whether or not the progress dialog is still up.
        if (result.progressDialog.isShowing()) {
            result.progressDialog.dismiss();
        }
    }
}
