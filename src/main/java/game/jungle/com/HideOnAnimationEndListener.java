/*
 * When the animation it watches ends, hides the game's wordBar2 and removes all its child views.
 * The start and repeat callbacks do nothing.
 */
package game.jungle.com;

import android.view.View;
import android.view.animation.Animation;

class HideOnAnimationEndListener implements Animation.AnimationListener {

	final Gioco gioco;

	HideOnAnimationEndListener(Gioco gioco) {
		this.gioco = gioco;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		gioco.wordBar2.setVisibility(View.INVISIBLE);
		gioco.wordBar2.removeAllViews();
		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

}
