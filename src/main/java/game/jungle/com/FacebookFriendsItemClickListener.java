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

            FacebookFriends.access$000(friends, position, view);

        } else {

            FacebookFriends.access$100(friends, position);

        }

    }

}
