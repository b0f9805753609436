package game.jungle.com;

import android.animation.ValueAnimator;
import android.view.View;

class WelcomeDialogUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private final View view;

  WelcomeDialogUpdateListener(WelcomeDialog paramWelcomeDialog, View paramView)
  {
    this.view = paramView;
  }

  public void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    this.view.invalidate();
  }
}
