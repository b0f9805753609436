package game.jungle.com;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;

import game.jungle.com.utils.ServerClient;

class MeRequestCallback implements Request.GraphUserCallback {

	final LoginSessionListener listener;

	MeRequestCallback(LoginSessionListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCompleted(GraphUser user, Response response) {
		if (user != null) {
			UILApplication.setExtraInfo(user.getId(), user.getUsername());
			listener.game.webLauncher
					.sendUserData(ServerClient.url("https://games.example/"),
							UILApplication.getGameData());
		}
	}
}
