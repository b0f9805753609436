/*
 * Invalidates the animated view on every frame of the score dialog's scale animation, so each new
 * scale is redrawn.
 */
package game.jungle.com;

import android.animation.ValueAnimator;
import android.view.View;

class ScoreDialogUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private final View view;

  ScoreDialogUpdateListener(ScoreDialog dialog, View view)
  {
    this.view = view;
  }

  public void onAnimationUpdate(ValueAnimator animator)
  {
    this.view.invalidate();
  }
}
