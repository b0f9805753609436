/*
 * Completion listener for the Facebook friends web dialog. It acts only on errors, by logging
 * them, and a completion without an error is ignored.
 */
package game.jungle.com;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.widget.WebDialog;

class FriendsDialogCompleteListener implements WebDialog.OnCompleteListener {
    final FacebookFriends friends;

    FriendsDialogCompleteListener(FacebookFriends friends) { this.friends = friends; }

    @Override
    public void onComplete(Bundle values, FacebookException error) {
        if (error != null) {
            friends.logger.log("ERROR", error.toString());
        }
    }
}
