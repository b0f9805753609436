/*
 * Google sign-in listener for the result activity. Success calls onSignedIn, while failure only
 * writes a log line.
 */
package game.jungle.com;

import com.google.example.games.basegameutils.GameHelper;

class SignInCallbacks implements GameHelper.GameHelperListener {
    final gameResult result;

    SignInCallbacks(gameResult result) { this.result = result; }

    @Override
    public void onSignInSucceeded() { result.onSignedIn(); }

    @Override
    public void onSignInFailed() { result.logger.log("RISULTATI", "NONO"); }
}
