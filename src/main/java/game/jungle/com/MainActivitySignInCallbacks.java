/*
 * Reacts to sign-in results on MainActivity. Each delayed path waits 1000 ms on a Handler tied to
 * the UI thread, and a failure only plays the entry animation.
 */
package game.jungle.com;

import android.os.Handler;

import com.google.example.games.basegameutils.GameHelper;

class MainActivitySignInCallbacks implements GameHelper.GameHelperListener {
    final MainActivity activity;
    MainActivitySignInCallbacks(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSignInFailed() {

        new Handler().postDelayed(new MainActivityStartAnimationRunnable(this), 1000);

    }

    @Override
    public void onSignInSucceeded() {

        // app_opened defaults to 0 when absent, so on a first run a successful sign-in also shows
        // the first-launch content after the delay. When the value is 1, the activity continues at
        // once.
        if (activity.preferences.getInt("app_opened", 0) != 1) {

            new Handler().postDelayed(new MainActivityDelayedStartRunnable(this), 1000);
        } else {
            activity.continueAfterSignIn();
        }
    }

}
