package game.jungle.com;

import android.animation.ValueAnimator;
import android.view.View;

class ScoreDialogUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private final View view;

  ScoreDialogUpdateListener(ScoreDialog paramScoreDialog, View paramView)
  {
    this.view = paramView;
  }

  public void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    this.view.invalidate();
  }
}
