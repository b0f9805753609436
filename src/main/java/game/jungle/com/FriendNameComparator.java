/*
 * Orders friend JSON objects by their first_name field. A missing or non-string name counts as the
 * empty string, so such entries sort before all named ones.
 */
package game.jungle.com;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

class FriendNameComparator implements Comparator {

	final FacebookFriends friends;

	FriendNameComparator(FacebookFriends friends) {
		this.friends = friends;
	}

	@Override
	public int compare(Object first, Object second) {
		// Elements must be JSONObject, or the cast throws ClassCastException.
		return compareFirstNames((JSONObject) first, (JSONObject) second);
	}

	public int compareFirstNames(JSONObject first, JSONObject second) {
		String fname;
		String sname;
		try {
			fname = first.getString("first_name");
		} catch (JSONException e) {
			fname = "";
		}
		try {
			sname = second.getString("first_name");
		} catch (JSONException e) {
			sname = "";
		}
		// String.compareTo is case-sensitive, so "Zed" sorts before "amy".
		return fname.compareTo(sname);
	}
}
