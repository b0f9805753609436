// Stand-in control of the Facebook SDK 3 stand-in: the "server" data that examples and tests set.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class FacebookStandIn {
	static JSONObject me;
	static JSONArray friends;
	static boolean shareDialogPresent, loginAllowed, tokenCached;
	static String failure;
	static final List<Bundle> posts = new ArrayList<Bundle>(), requests = new ArrayList<Bundle>();
	static final List<String> likes = new ArrayList<String>();
	static { reset(); }

	public static void reset() {
		Session.active = null;
		tokenCached = shareDialogPresent = false;
		loginAllowed = true;
		failure = null;
		friends = new JSONArray();
		posts.clear(); requests.clear(); likes.clear();
		setMe("1000", "Player", "Player One");
	}

	public static void setMe(String id, String firstName, String name) { setMe(id, firstName, name, null); }

	public static void setMe(String id, String firstName, String name, String username) {
		try {
			me = new JSONObject().put("id", id).put("first_name", firstName).put("name", name).putOpt("username", username);
		} catch (JSONException e) { throw new RuntimeException(e); }
	}

	public static void addFriend(String id, String firstName, String lastName, String pictureUrl) {
		try {
			friends.put(new JSONObject().put("id", id).put("first_name", firstName).put("last_name", lastName)
					.put("name", firstName + " " + lastName)
					.put("picture", new JSONObject().put("data", new JSONObject().put("url", pictureUrl))));
		} catch (JSONException e) { throw new RuntimeException(e); }
	}

	public static void setShareDialogPresent(boolean present) { shareDialogPresent = present; }
	public static boolean shareDialogPresent() { return shareDialogPresent; }
	public static void setLoginAllowed(boolean allowed) { loginAllowed = allowed; }
	public static void failNextRequest(String message) { failure = message; }
	public static List<Bundle> posts() { return posts; }
	public static List<Bundle> requests() { return requests; }
	public static List<String> likes() { return likes; }

	/** The pending failure message, cleared; null when the call succeeds. */
	public static String takeFailure() { String f = failure; failure = null; return f; }

	public static Bundle post(String graphPath, Bundle params) {
		Bundle b = new Bundle(params);
		b.putString("graph_path", graphPath);
		posts.add(b);
		return b;
	}

	public static String meId() { return me.optString("id"); }

	/** Keeps a sent request under a new id, with its sender ("from": me's id and name); answers the id. */
	public static String requestSent(Bundle params) {
		Bundle b = new Bundle(params);
		b.putString("id", String.valueOf(requests.size() + 1));
		b.putString("from", me.optString("id"));
		b.putString("from_name", me.optString("name"));
		requests.add(b);
		return b.getString("id");
	}

	/** A kept request as the Graph API answers it (id, from, to, message); null for an unknown id. */
	static JSONObject request(String id) throws JSONException {
		for (Bundle b : requests)
			if (id.equals(b.getString("id")))
				return new JSONObject().put("id", id).put("message", b.getString("message")).put("to", b.getString("to"))
						.put("from", new JSONObject().put("id", b.getString("from")).put("name", b.getString("from_name")));
		return null;
	}

	public static void likeClicked(String objectId) { likes.add(objectId); }
	public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

	static Graph graph(JSONObject json) { return new Graph(json); }

	static final class Graph implements GraphUser {
		final JSONObject json;
		Graph(JSONObject json) { this.json = json; }
		public JSONObject getInnerJSONObject() { return json; }
		public Object getProperty(String name) { return json.opt(name); }
		public String getId() { return json.optString("id", null); }
		public String getName() { return json.optString("name", null); }
		public String getFirstName() { return json.optString("first_name", null); }
		public String getLastName() { return json.optString("last_name", null); }
		public String getUsername() { return json.optString("username", null); }
	}
}
