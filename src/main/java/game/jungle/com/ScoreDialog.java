/*
 * Shows an end-of-game score dialog with the player's name, an avatar and a three-line result, and
 * scales it in when shown. onCreate sets up the window (transparent, not cancelable, untitled,
 * immersive from KitKat on) before setContentView. It then wires both buttons to onClick and keeps
 * the avatar view. The setters, setAvatarResource and loadAvatar look up views from that layout,
 * so they work only after onCreate, which runs on the first show. Both buttons close the dialog
 * with dismiss.
 */
package game.jungle.com;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import game.jungle.com.utils.GameTextView;

public class ScoreDialog extends Dialog
  implements View.OnClickListener
{
  public Activity activity;
  ImageView avatarImage;
  /**
   * Its URL list is static, so each avatar URL fades in only once across all score dialogs.
   */
  private ImageLoadingListener imageListener = new ScoreAvatarFadeInListener();

  public ScoreDialog(Activity activity)
  {
    super(activity);
    this.activity = activity;
  }

  private DisplayImageOptions buildDisplayOptions()
  {
    // userdefault is shown while loading, for an empty URI and on failure, so the avatar slot
    // holds the default picture until a download succeeds.
    return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.userdefault).showImageForEmptyUri(R.drawable.userdefault).showImageOnFail(R.drawable.userdefault).displayer(new FadeInBitmapDisplayer(300)).build();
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
    scaleX.addUpdateListener(new ScoreDialogUpdateListener(this, view));
    scaleUp.start();
  }

  public void loadAvatar(String imageUrl)
  {
    // avatarImage is set in onCreate, so this must be called after the dialog has been shown.
    ImageLoader.getInstance().displayImage(imageUrl, this.avatarImage, buildDisplayOptions(), this.imageListener);
  }

  public void onClick(View view)
  {
    switch (view.getId())
    {
    case R.id.scorecancelbutton:
      dismiss();
      break;
    case R.id.scoresharebutton:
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
    setContentView(R.layout.alertdialogscore);
    GameTextView shareButton = (GameTextView)findViewById(R.id.scoresharebutton);
    ((GameTextView)findViewById(R.id.scorecancelbutton)).setOnClickListener(this);
    this.avatarImage = ((ImageView)findViewById(R.id.avatarscoredialog));
    shareButton.setOnClickListener(this);
  }

  public void setAvatarResource(int resId)
  {
    // Decodes the resource on the calling thread and replaces whatever image loadAvatar may have
    // shown.
    Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), resId);
    this.avatarImage.setImageBitmap(bitmap);
  }

  public void setNameText(String name)
  {
    ((GameTextView)findViewById(R.id.namescoredialog)).setText(name);
  }

  public void setScoreText(String score, int correctWords, int wrongWords)
  {
    // For example, score "120" with 8 correct and 2 wrong produces "Score: 120", "Correct Words:
    // 8" and "Wrong Words: 2" on three lines.
    String text = "Score: " + score + "\nCorrect Words: " + correctWords + "\nWrong Words: " + wrongWords;
    ((GameTextView)findViewById(R.id.alertscoreTextView)).setText(text);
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
