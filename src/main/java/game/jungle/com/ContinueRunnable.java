/*
 * Starts the game's countdown animation when run; DelayedDismissClickListener posts it 300 ms
 * after closing the message dialog.
 */
package game.jungle.com;

class ContinueRunnable implements Runnable {
	final DelayedDismissClickListener parent;

	ContinueRunnable(DelayedDismissClickListener parent) {
		this.parent = parent;
	}

	public void run() {
		parent.game.startCountdownAnimation();
	}
};
