/*
 * Redraws the dialog's animated view on every frame of its entry scale animation by invalidating
 * that same view each time.
 */
package game.jungle.com;

import android.animation.ValueAnimator;
import android.view.View;

class AlertDialogAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	final AlertDialog dialog;

	AlertDialogAnimatorListener(AlertDialog dialog, View animatedView) {
		this.dialog = dialog;
		this.animatedView = animatedView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator) {


		animatedView.invalidate();
	}

	private final View animatedView;

}
