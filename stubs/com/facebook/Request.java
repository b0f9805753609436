// Stand-in for Facebook SDK 3 com.facebook.Request: answered by FacebookStandIn's data, delivered on the main looper.
package com.facebook;

import android.os.Bundle;

import com.facebook.model.GraphUser;

import org.json.JSONException;
import org.json.JSONObject;

public class Request {
	private final Session session;
	private final String graphPath;
	private final Bundle parameters;
	private final HttpMethod httpMethod;
	private final Callback callback;
	private final GraphUserCallback userCallback;

	public interface Callback {
		void onCompleted(Response response);
	}

	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
		this(session, graphPath, parameters, httpMethod, callback, null);
	}

	private Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback,
			GraphUserCallback userCallback) {
		this.session = session;
		this.graphPath = graphPath;
		this.parameters = parameters == null ? new Bundle() : parameters;
		this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
		this.callback = callback;
		this.userCallback = userCallback;
	}

	public static Request newMeRequest(Session session, GraphUserCallback callback) {
		return new Request(session, "me", null, HttpMethod.GET, null, callback);
	}

	public final void executeAsync() {
		final Response response = answer();
		FacebookStandIn.post(new Runnable() {
			public void run() {
				if (userCallback != null)
					userCallback.onCompleted((GraphUser) response.getGraphObject(), response);
				else if (callback != null)
					callback.onCompleted(response);
			}
		});
	}

	private Response answer() {
		String failure = FacebookStandIn.takeFailure();
		if (failure == null && (session == null || !session.isOpened()))
			failure = "An active access token must be used to query information about the current user.";
		if (failure != null)
			return new Response(null, new FacebookRequestError(2500, failure));
		try {
			JSONObject json;
			if (httpMethod == HttpMethod.POST) {
				FacebookStandIn.post(graphPath, parameters);
				json = new JSONObject().put("id", FacebookStandIn.meId() + "_" + FacebookStandIn.posts.size());
			} else if (graphPath.contains("friends")) {
				json = new JSONObject().put("data", new org.json.JSONArray(FacebookStandIn.friends.toString()));
			} else if (graphPath.equals("me")) {
				json = new JSONObject(FacebookStandIn.me.toString());
			} else if ((json = FacebookStandIn.request(graphPath)) == null) {
				return new Response(null, new FacebookRequestError(803, "(#803) Some of the aliases you requested do not exist: " + graphPath));
			}
			return new Response(FacebookStandIn.graph(json), null);
		} catch (JSONException e) {
			throw new FacebookException(e.toString());
		}
	}
}
