/*
 * Starts the animation given at construction on the game's header layout; the same Animation
 * object is reused on every run.
 */
package game.jungle.com;

import android.view.animation.Animation;

class StartAnimationRunnable implements Runnable {

	final gameMain game;
	private final Animation animation;

	StartAnimationRunnable(gameMain game, Animation animation) {
		this.game = game;
		this.animation = animation;
	}

	@Override
	public void run() {
		game.headerLayout.startAnimation(animation);
	}
}
