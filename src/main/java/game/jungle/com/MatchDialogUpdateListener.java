package game.jungle.com;

import android.animation.ValueAnimator;
import android.view.View;

class MatchDialogUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private final View view;

  MatchDialogUpdateListener(MatchDialog paramMatchDialog, View paramView)
  {
    this.view = paramView;
  }

  public void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    this.view.invalidate();
  }
}
