/*
 * Closes the Facebook friends screen with a slide animation.
 */
package game.jungle.com;

import android.view.View;

/**
 * Chiude la lista amici Facebook.
 */
class FacebookFriendsCloseListener implements View.OnClickListener {
    final FacebookFriends friends;

    FacebookFriendsCloseListener(FacebookFriends friends) { this.friends = friends; }

    @Override
    public void onClick(View v) {
        friends.finish();
        // overridePendingTransition must follow finish so that the animation replaces the default
        // exit transition.
        friends.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
