/*
 * Hides the game's combo button once the animation it listens to ends; start and repeat events do
 * nothing.
 */
package game.jungle.com;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class HideOnAnimationEndListener2 implements AnimationListener {
	final Gioco game;

	HideOnAnimationEndListener2(Gioco game) {
		this.game = game;
	}

	@Override
	public void onAnimationEnd(Animation a) {
		// INVISIBLE rather than GONE keeps the button's space in the layout, so the views around
		// it do not shift.
		game.comboButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation a) {
	}

	@Override
	public void onAnimationStart(Animation a) {
	}
}
