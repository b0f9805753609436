package game.jungle.com;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

import game.jungle.com.adapters.FriendAdapter;
import game.jungle.com.model.ParticipantInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the player's Facebook friends. A single row is invited on tap, and the panel list sends
 * one request to every ticked friend.
 */
public class FacebookFriends extends Activity implements View.OnClickListener {

	GameState logger = new GameState();
	WaitDialog loadingDialog;
	View friendsPanel;
	View tab0;
	View tab1;
	ListView friendsList;
	List<ParticipantInfo> friends = new ArrayList<ParticipantInfo>();
	List<ParticipantInfo> panelItems = new ArrayList<ParticipantInfo>();
	int panelMode = 0;
	int selectionMode = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.facebookfriends);
		loadingDialog = new WaitDialog(this);
		friendsPanel = findViewById(R.id.fbfriendspanel);
		tab0 = findViewById(R.id.fbfriendsone);
		tab1 = findViewById(R.id.fbfriendsmany);
		friendsList = (ListView) findViewById(R.id.fbfriendslist);
		friendsList.setOnItemClickListener(new FacebookFriendsItemClickListener(this));
		tab0.setOnClickListener(new ClosePanelClickListener(this));
		tab1.setOnClickListener(new OpenPanelClickListener(this));
		findViewById(R.id.fbfriendsclose).setOnClickListener(new FacebookFriendsCloseListener(this));
		findViewById(R.id.fbfriendsinvite).setOnClickListener(this);
		selectTab(0);
		Bundle params = new Bundle();
		params.putString("fields", "id,first_name,name,picture");
		// The list stays empty until this asynchronous friends request answers through
		// FriendsRequestCallback.
		new Request(Session.getActiveSession(), "me/friends", params, HttpMethod.GET, new FriendsRequestCallback(this)).executeAsync();
	}

	/**
	 * Friends are added in FriendNameComparator order. A JSON error stops the loop, but the
	 * friends added before it stay and the list is still shown.
	 */
	final void handleFriendsResponse(Response response) {
		try {
			JSONArray data = response.getGraphObject().getInnerJSONObject().getJSONArray("data");
			List<JSONObject> sorted = new ArrayList<JSONObject>();
			for (int i = 0; i < data.length(); i++)
				sorted.add(data.getJSONObject(i));
			Collections.sort(sorted, new FriendNameComparator(this));
			for (JSONObject friend : sorted)
				friends.add(new ParticipantInfo(friend.getString("id"), friend.getString("name"),
						friend.getJSONObject("picture").getJSONObject("data").getString("url"), false));
		} catch (JSONException e) {
			logger.log("ERROR", e.toString());
		}
		showDefaultList();
	}

	final void showDefaultList() {
		selectionMode = 0;
		FriendAdapter adapter = new FriendAdapter(this, R.layout.fbfriend_avatar);
		for (ParticipantInfo friend : friends)
			adapter.addFriend(friend);
		friendsList.setAdapter(adapter);
	}

	/**
	 * Each friend is copied with selected false, so ticking in the panel never changes friends.
	 * Row positions match panelItems only while panelItems starts empty, because this method
	 * appends without clearing.
	 */
	final void loadPanelItems() {
		selectionMode = 1;
		FriendAdapter adapter = new FriendAdapter(this, R.layout.fbfriend_avatar);
		for (ParticipantInfo friend : friends) {
			panelItems.add(new ParticipantInfo(friend.key, friend.label, friend.description, false));
			adapter.addFriend(panelItems.get(panelItems.size() - 1));
		}
		friendsList.setAdapter(adapter);
		loadingDialog.dismiss();
	}

	final void selectTab(int tab) {
		tab0.setSelected(tab == 0);
		tab1.setSelected(tab == 1);
	}

	/**
	 * position indexes panelItems, so this only fits rows built by loadPanelItems. The tint is
	 * translucent so the avatar stays visible.
	 */
	final void toggleFriend(int position, View view) {
		ParticipantInfo friend = panelItems.get(position);
		friend.selected = !friend.selected;
		view.setBackgroundColor(friend.selected ? 0x6633B5E5 : Color.TRANSPARENT);
	}

	/**
	 * position indexes friends, which matches the rows built by showDefaultList.
	 */
	final void inviteFriend(int position) {
		sendInvite(friends.get(position).key);
	}

	/**
	 * The invite button sends one request to all ticked panel friends, with ids joined like
	 * "12,34". Nothing is sent when none is ticked.
	 */
	@Override
	public void onClick(View v) {
		List<String> ids = new ArrayList<String>();
		for (ParticipantInfo friend : panelItems)
			if (friend.selected)
				ids.add(friend.key);
		if (!ids.isEmpty())
			sendInvite(TextUtils.join(",", ids));
	}

	private void sendInvite(String to) {
		Bundle params = new Bundle();
		params.putString("message", "Come and play Jungle with me!");
		params.putString("to", to);
		new WebDialog.RequestsDialogBuilder(this, Session.getActiveSession(), params)
				.setOnCompleteListener(new FriendsDialogCompleteListener(this)).build().show();
	}
}
