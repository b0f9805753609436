/*
 * Handles the current-user request issued by LoginSessionListener. For a non-null user, it stores
 * the id and username in UILApplication, then sends the updated game data to the server through
 * the listener's game.
 */
package game.jungle.com;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;

class MeRequestCallback implements Request.GraphUserCallback {

	final LoginSessionListener listener;

	MeRequestCallback(LoginSessionListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCompleted(GraphUser user, Response response) {
		if (user != null) {
			UILApplication.setExtraInfo(user.getId(), user.getUsername());
			listener.game.serverClient
					.sendUserData("https://games.example/",
							UILApplication.getGameData());
		}
	}
}
