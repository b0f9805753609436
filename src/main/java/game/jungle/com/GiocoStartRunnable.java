/*
 * Runnable that starts the game's countdown animation when it runs.
 */
package game.jungle.com;

class GiocoStartRunnable implements Runnable {

	final Gioco gioco;

	GiocoStartRunnable(Gioco game) {
		gioco = game;

	}

	@Override
	public void run() {
		gioco.startCountdownAnimation();
	}

}
