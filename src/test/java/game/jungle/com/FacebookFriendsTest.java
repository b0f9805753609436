package game.jungle.com;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListAdapter;

import com.facebook.FacebookStandIn;
import com.facebook.Session;

import game.jungle.com.model.ParticipantInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookFriendsTest {
	FacebookFriends f;

	@Before
	public void setUp() {
		// Clears the friends, requests and session left by earlier tests. Friends go in out of
		// name order so the sorting can be seen.
		FacebookStandIn.reset();
		FacebookStandIn.addFriend("1", "Zoe", "Zed", "file:///friends/1.png");
		FacebookStandIn.addFriend("2", "Anna", "Bell", "file:///friends/2.png");
		FacebookStandIn.addFriend("3", "Marc", "Cole", "file:///friends/3.png");
		// Opened after the friends are added. The later test reopens it after each reset.
		Session.openActiveSession(null, true, (s, st, e) -> {});
	}

	void open() {
		f = Robolectric.buildActivity(FacebookFriends.class).setup().get();
		// Lets the friends answer, posted to the main looper, fill the list before anything is
		// asserted.
		shadowOf(getMainLooper()).idle();
	}

	void clickItem(int position) {
		ListAdapter a = f.friendsList.getAdapter();
		// A real row view is passed, and the position also serves as the item id.
		f.friendsList.performItemClick(a.getView(position, null, f.friendsList), position, position);
		shadowOf(getMainLooper()).idle();
	}

	String name(int i) {
		return ((ParticipantInfo) f.friendsList.getAdapter().getItem(i)).label;
	}

	@Test
	public void comparatorPutsMissingFirstNameFirst() throws Exception {
		FriendNameComparator c = new FriendNameComparator(null);
		JSONObject anna = new JSONObject().put("first_name", "Anna");
		JSONObject none = new JSONObject().put("name", "X");
		// An object without first_name sorts before any that has one, and two such objects compare
		// equal.
		assertTrue(c.compare(none, anna) < 0);
		assertTrue(c.compare(anna, new JSONObject().put("first_name", "Marc")) < 0);
		assertEquals(0, c.compare(none, new JSONObject()));
	}

	@Test
	public void listsFriendsByFirstName() {
		open();
		assertEquals(3, f.friendsList.getAdapter().getCount());
		// Zoe was added first but comes last. The label joins first and last name, and the
		// description holds the picture URL.
		assertEquals("Anna Bell", name(0));
		assertEquals("Marc Cole", name(1));
		assertEquals("Zoe Zed", name(2));
		assertEquals("file:///friends/2.png", ((ParticipantInfo) f.friendsList.getAdapter().getItem(0)).description);
	}

	@Test
	public void invitesOneFriend() {
		open();
		clickItem(1);
		assertEquals(1, FacebookStandIn.requests().size());
		// After sorting, position 1 is Marc, whose id is "3".
		assertEquals("3", FacebookStandIn.requests().get(0).getString("to"));
	}

	@Test
	public void invitesSeveralFriends() {
		open();
		f.findViewById(R.id.fbfriendsmany).performClick();
		assertEquals(1, f.panelMode);
		assertEquals(View.VISIBLE, f.friendsPanel.getVisibility());
		// Positions 0, 2, 1 are Anna (2), Zoe (1) and Marc (3). Clicking Marc twice drops him
		// again, so only "2,1" is sent, in click order.
		clickItem(0);
		clickItem(2);
		clickItem(1);
		clickItem(1);
		f.findViewById(R.id.fbfriendsinvite).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals("2,1", FacebookStandIn.requests().get(0).getString("to"));
		// Going back to single mode hides the panel and empties the selection.
		f.findViewById(R.id.fbfriendsone).performClick();
		assertEquals(0, f.selectionMode);
		assertEquals(View.INVISIBLE, f.friendsPanel.getVisibility());
		assertTrue(f.panelItems.isEmpty());
	}

	@Test
	public void emptyOrFailedAnswerLeavesListEmpty() {
		FacebookStandIn.failNextRequest("no network");
		open();
		assertNull(f.friendsList.getAdapter());
		FacebookStandIn.reset();
		Session.openActiveSession(null, true, (s, st, e) -> {});
		open();
		assertEquals(0, f.friendsList.getAdapter().getCount());
	}
}
