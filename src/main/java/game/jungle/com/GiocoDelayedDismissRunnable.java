/*
 * Posted after the message dialog closes; when it runs, it starts Gioco's countdown animation
 * through the click listener's game.
 */
package game.jungle.com;

class GiocoDelayedDismissRunnable implements Runnable {

    final GiocoDismissClickListener clickListener;

    GiocoDelayedDismissRunnable(GiocoDismissClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.game.startCountdownAnimation();
    }

}
