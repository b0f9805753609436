package game.jungle.com;

import com.facebook.Request;
import com.facebook.Response;

import org.json.JSONObject;

class MainActivityRequestCallback implements Request.Callback {

	// the request's sender is the friend that gameMain starts a match with once signed in
	@Override
	public void onCompleted(Response response) {
		if (response.getGraphObject() != null) {
			JSONObject from = response.getGraphObject().getInnerJSONObject().optJSONObject("from");
			if (from != null)
				gameMain.pendingInvite = from.optString("id");
		}
	}
}
