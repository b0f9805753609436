/*
 * Shows a full-screen welcome image as a dialog and scales it in when shown. The dialog is not
 * cancelable, so tapping the image, which calls dismiss, is the only way to close it in the code
 * here. onCreate sets up the window before setContentView and then wires the image to onClick.
 */
package game.jungle.com;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

public class WelcomeDialog extends Dialog
  implements View.OnClickListener
{
  public Activity activity;

  public WelcomeDialog(Activity activity)
  {
    super(activity);
    this.activity = activity;
  }

  // Immersive full screen with hidden navigation bar
  private void hideSystemBars()
  {
    // With IMMERSIVE (not sticky), a swipe from the screen edge brings the bars back, and they
    // stay visible until these flags are set again.
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
  }

  private void setupWindow()
  {
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setCancelable(false);
    // requestWindowFeature must run before setContentView, which is why onCreate calls setupWindow
    // first.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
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
    // Only scaleX gets the listener, since one invalidate per frame redraws both axes that run in
    // step.
    scaleX.addUpdateListener(new WelcomeDialogUpdateListener(this, view));
    scaleUp.start();
  }

  public void onClick(View view)
  {
    switch (view.getId())
    {
    case R.id.welcomeimg:
      dismiss();
      break;
    default:
      break;
    }
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setupWindow();
    setContentView(R.layout.welcome_layout);
    ((ImageView)findViewById(R.id.welcomeimg)).setOnClickListener(this);
  }

  public void show()
  {
    super.show();
    // The animation starts after super.show so the decor view exists; property animators need
    // Honeycomb or later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      animateScale(getWindow().getDecorView());
  }
}
