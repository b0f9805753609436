/*
 * The delayed step posted by DelayedRestartListener reaches the activity through the listener's
 * result field and starts the Facebook share.
 */
package game.jungle.com;

class DelayedRunnable implements Runnable {
    final DelayedRestartListener parent;

    DelayedRunnable(DelayedRestartListener parent) { this.parent = parent; }

    @Override
    public void run() {
        parent.result.shareToFacebook();
    }
}
