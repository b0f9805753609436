package game.jungle.com;

import android.os.Handler;

import com.google.example.games.basegameutils.c;

class MainActivitySignInCallbacks implements c {
    final MainActivity activity;
    MainActivitySignInCallbacks(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void e_() {

        new Handler().postDelayed(new MainActivityStartAnimationRunnable(this), 1000);

    }

    @Override
    public void f_() {

        if (activity.preferences.getInt("app_opened", 0) != 1) {

            new Handler().postDelayed(new MainActivityDelayedStartRunnable(this), 1000);
        } else {
            activity.continueAfterSignIn();
        }
    }

}
