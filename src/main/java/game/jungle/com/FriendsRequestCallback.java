/*
 * Passes a completed friends request to handleFriendsResponse only when getError() is null;
 * errored responses go nowhere.
 */
package game.jungle.com;

import com.facebook.Request;
import com.facebook.Response;

class FriendsRequestCallback implements Request.Callback {

	final FacebookFriends friends;

	FriendsRequestCallback(FacebookFriends friends) {
		this.friends = friends;
	}

	@Override
	public void onCompleted(Response response) {
		if ((response.getError() == null) && (response != null)) {
			friends.handleFriendsResponse(response);
		}
	}
}
