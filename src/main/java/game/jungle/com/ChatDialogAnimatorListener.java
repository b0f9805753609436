/*
 * Invalidates the chat dialog's animated view on each frame of its entry scale animation, so the
 * view is redrawn at every new scale.
 */
package game.jungle.com;

import android.animation.ValueAnimator;
import android.view.View;

class ChatDialogAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final ChatDialog dialog;

    ChatDialogAnimatorListener(ChatDialog dialog, View animatedView) {
        this.dialog = dialog;
        this.animatedView = animatedView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {


        animatedView.invalidate();
    }

    private final View animatedView;

}
