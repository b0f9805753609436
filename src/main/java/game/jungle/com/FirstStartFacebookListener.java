/*
 * Clears firstStart and closes the first-start dialog as a plain dismiss does, then opens a
 * Facebook session with the login UI, reporting to the activity's sessionCallback.
 */
package game.jungle.com;

import android.view.View;

import com.facebook.Session;

/**
 * Apre il login Facebook.
 */
class FirstStartFacebookListener implements View.OnClickListener {
    final gameResult result;

    FirstStartFacebookListener(gameResult result) { this.result = result; }

    @Override
    public void onClick(View v) {
        result.prefs.edit().putBoolean("firstStart", false).commit();
        result.firstStartDialog.dismiss();
        Session.openActiveSession(result, true, result.sessionCallback);
    }
}
