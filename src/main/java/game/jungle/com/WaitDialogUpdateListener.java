package game.jungle.com;

import android.animation.ValueAnimator;
import android.view.View;

class WaitDialogUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private final View view;

  WaitDialogUpdateListener(WaitDialog paramWaitDialog, View paramView)
  {
    this.view = paramView;
  }

  public void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    this.view.invalidate();
  }
}
