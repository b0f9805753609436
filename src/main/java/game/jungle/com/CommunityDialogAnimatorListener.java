/*
 * Forces the community dialog's animated view to redraw on every frame of its entry scale
 * animation by invalidating the same view each time.
 */
package game.jungle.com;

import android.animation.ValueAnimator;
import android.view.View;

class CommunityDialogAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final CommunityDialog dialog;

    CommunityDialogAnimatorListener(CommunityDialog dialog, View animatedView) {
        this.dialog = dialog;
        this.animatedView = animatedView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {


        animatedView.invalidate();
    }

    private final View animatedView;

}
