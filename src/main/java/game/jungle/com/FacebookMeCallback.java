/*
 * Handles the Graph "me" request started by FacebookSessionCallback. When a user comes back it
 * resumes a flow that was waiting on login, and loginStep ends at 0 whatever the outcome.
 */
package game.jungle.com;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;

class FacebookMeCallback implements Request.GraphUserCallback {
    final FacebookSessionCallback parent;

    FacebookMeCallback(FacebookSessionCallback parent) { this.parent = parent; }

    @Override
    public void onCompleted(GraphUser user, Response response) {
        if (user != null) {
            // loginStep 1 marks a flow waiting for login. Resetting it after resumeAfterLogin
            // keeps a later me reply from resuming a second time.
            if (parent.result.loginStep == 1) {
                parent.result.resumeAfterLogin();
                parent.result.loginStep = 0;
            }
            parent.result.logger.log("id utente", user.getId());
        } else {
            // A null user drops any pending resume.
            parent.result.loginStep = 0;
        }
    }
}
