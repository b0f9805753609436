/*
 * Routes taps on the friends list. When friends.selectionMode is 1, the tapped row is toggled
 * through toggleFriend along with its row view. In any other mode, the friend at that position is
 * invited immediately.
 */
package game.jungle.com;

import android.view.View;
import android.widget.AdapterView;

class FacebookFriendsItemClickListener implements AdapterView.OnItemClickListener {
    final FacebookFriends friends;

    FacebookFriendsItemClickListener(FacebookFriends friends) {

        this.friends = friends;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (friends.selectionMode == 1) {

            friends.toggleFriend(position, view);

        } else {

            friends.inviteFriend(position);

        }

    }

}
