/*
 * Shows a non-cancelable waiting dialog with an animated hourglass and a message, scaled in when
 * shown. Instead of setting its own immersive flags, it copies the activity's system UI state. The
 * hourglass animation starts in onCreate, and setMessage works only after onCreate has set the
 * layout.
 */
package game.jungle.com;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import game.jungle.com.utils.GameTextView;

public class WaitDialog extends Dialog
{
  public Activity activity;
  ImageView hourglassImage;

  public WaitDialog(Activity activity)
  {
    super(activity);
    this.activity = activity;
  }

  // Copies the activity's system UI state while the window is not focusable
  private void hideSystemBars()
  {
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    getWindow().getDecorView().setSystemUiVisibility(this.activity.getWindow().getDecorView().getSystemUiVisibility());
    // The flag is cleared before setContentView, so the dialog is focusable again once shown.
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
  }

  private void setupWindow()
  {
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setCancelable(false);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Copying system UI visibility this way is done only from KitKat on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
      hideSystemBars();
  }

  private void animateScale(View view)
  {
    // Both axes grow from 0 to 0.9 over 600 ms; the overshoot briefly passes 0.9 before the dialog
    // settles at 90% size.
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.0F, 0.9F);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.0F, 0.9F);
    scaleX.setDuration(600L);
    scaleY.setDuration(600L);
    AnimatorSet scaleUp = new AnimatorSet();
    scaleUp.setInterpolator(new OvershootInterpolator());
    scaleUp.playTogether(scaleX, scaleY);
    scaleX.addUpdateListener(new WaitDialogUpdateListener(this, view));
    scaleUp.start();
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setupWindow();
    setContentView(R.layout.alertwait);
    this.hourglassImage = ((ImageView)findViewById(R.id.clessidradialog));
    // Starts as soon as the layout is set; the hourglass view's background must be an
    // AnimationDrawable, or the cast in startSpinner throws.
    startSpinner();
  }

  public void setMessage(String message)
  {
    ((GameTextView)findViewById(R.id.alertTextViewwait)).setText(message);
  }

  public void show()
  {
    super.show();
    // The animation starts after super.show so the decor view exists; property animators need
    // Honeycomb or later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      animateScale(getWindow().getDecorView());
  }

  public void startSpinner()
  {
    ((AnimationDrawable)this.hourglassImage.getBackground()).start();
  }
}
