/*
 * Invalidates the animated view on every frame of the wait dialog's scale animation, so it is
 * redrawn.
 */
package game.jungle.com;

import android.animation.ValueAnimator;
import android.view.View;

class WaitDialogUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private final View view;

  WaitDialogUpdateListener(WaitDialog dialog, View view)
  {
    this.view = view;
  }

  public void onAnimationUpdate(ValueAnimator animator)
  {
    this.view.invalidate();
  }
}
