package game.jungle.com;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

public class WelcomeDialog extends Dialog
  implements View.OnClickListener
{
  public Activity activity;

  public WelcomeDialog(Activity paramActivity)
  {
    super(paramActivity);
    this.activity = paramActivity;
  }

  // Immersive sticky full screen with hidden navigation bar
  private void hideSystemBars()
  {
    getWindow().getDecorView().setSystemUiVisibility(3846);
  }

  private void setupWindow()
  {
    getWindow().setBackgroundDrawable(new ColorDrawable(0));
    setCancelable(false);
    requestWindowFeature(1);
    if (Build.VERSION.SDK_INT >= 19)
      hideSystemBars();
  }

  private void animateScale(View paramView)
  {
    ObjectAnimator localObjectAnimator1 = ObjectAnimator.ofFloat(paramView, "scaleX", new float[] { 0.0F, 0.9F });
    ObjectAnimator localObjectAnimator2 = ObjectAnimator.ofFloat(paramView, "scaleY", new float[] { 0.0F, 0.9F });
    localObjectAnimator1.setDuration(600L);
    localObjectAnimator2.setDuration(600L);
    AnimatorSet localAnimatorSet = new AnimatorSet();
    localAnimatorSet.setInterpolator(new OvershootInterpolator());
    localAnimatorSet.playTogether(localObjectAnimator1, localObjectAnimator2);
    localObjectAnimator1.addUpdateListener(new WelcomeDialogUpdateListener(this, paramView));
    localAnimatorSet.start();
  }

  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    case R.id.welcomeimg:
      dismiss();
      break;
    default:
      break;
    }
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setupWindow();
    setContentView(R.layout.welcome_layout);
    ((ImageView)findViewById(R.id.welcomeimg)).setOnClickListener(this);
  }

  public void show()
  {
    super.show();
    if (Build.VERSION.SDK_INT >= 11)
      animateScale(getWindow().getDecorView());
  }
}
