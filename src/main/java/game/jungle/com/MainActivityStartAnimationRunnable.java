/*
 * Posted after a failed sign-in; it plays MainActivity's entry animation on its animated view
 * without showing any first-launch content.
 */
package game.jungle.com;

class MainActivityStartAnimationRunnable implements Runnable {
    final MainActivitySignInCallbacks callback;

    MainActivityStartAnimationRunnable(MainActivitySignInCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public void run() {

        callback.activity.animatedView.startAnimation(callback.activity.entryAnimation);

    }

}
