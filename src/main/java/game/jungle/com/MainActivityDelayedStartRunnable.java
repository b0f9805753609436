/*
 * Runs after a successful first sign-in. It shows MainActivity's first-launch content, then plays
 * the entry animation on its animated view.
 */
package game.jungle.com;

class MainActivityDelayedStartRunnable implements Runnable {
    final MainActivitySignInCallbacks callback;

    MainActivityDelayedStartRunnable(MainActivitySignInCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.showFirstLaunch();
        callback.activity.animatedView.startAnimation(callback.activity.entryAnimation);

    }

}
