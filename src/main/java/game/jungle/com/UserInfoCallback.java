/*
 * When the Facebook user request returns a user, saves its id and username through UILApplication
 * and sends the resulting game data to the server.
 */
package game.jungle.com;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;

class UserInfoCallback implements Request.GraphUserCallback {
	final gameMain game;

	UserInfoCallback(gameMain game) {
		this.game = game;
	}

	@Override
	public void onCompleted(GraphUser user, Response response) {
		if (user != null) {
			UILApplication.setExtraInfo(user.getId(), user.getUsername());
			game.serverClient
					.sendUserData("https://games.example/",
							UILApplication.getGameData());
		}
	}
}
