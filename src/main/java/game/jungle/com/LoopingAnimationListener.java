/*
 * Chains animations on one button: when the watched animation ends, it starts nextAnimation on
 * that button. Two listeners that point at each other's animation keep the pair alternating.
 */
package game.jungle.com;

import android.view.animation.Animation;
import android.widget.Button;

class LoopingAnimationListener implements Animation.AnimationListener {

	final Gioco gioco;
	private final Button button;
	private final Animation nextAnimation;

	LoopingAnimationListener(Gioco gioco, Button button, Animation nextAnimation) {
		this.gioco = gioco;
		this.button = button;
		this.nextAnimation = nextAnimation;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		button.startAnimation(nextAnimation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

}
