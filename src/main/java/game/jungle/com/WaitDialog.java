package game.jungle.com;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import game.jungle.com.utils.GameTextView;

public class WaitDialog extends Dialog
{
  public Activity activity;
  ImageView hourglassImage;

  public WaitDialog(Activity paramActivity)
  {
    super(paramActivity);
    this.activity = paramActivity;
  }

  // Copies the activity's system UI state while the window is not focusable
  private void hideSystemBars()
  {
    getWindow().setFlags(8, 8);
    getWindow().getDecorView().setSystemUiVisibility(this.activity.getWindow().getDecorView().getSystemUiVisibility());
    getWindow().clearFlags(8);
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
    localObjectAnimator1.addUpdateListener(new WaitDialogUpdateListener(this, paramView));
    localAnimatorSet.start();
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setupWindow();
    setContentView(R.layout.alertwait);
    this.hourglassImage = ((ImageView)findViewById(R.id.clessidradialog));
    startSpinner();
  }

  public void setMessage(String paramString)
  {
    ((GameTextView)findViewById(R.id.alertTextViewwait)).setText(paramString);
  }

  public void show()
  {
    super.show();
    if (Build.VERSION.SDK_INT >= 11)
      animateScale(getWindow().getDecorView());
  }

  public void startSpinner()
  {
    ((AnimationDrawable)this.hourglassImage.getBackground()).start();
  }
}
