package game.jungle.com;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.c.a.b.c.b;
import com.c.a.b.d_2;
import com.c.a.b.f.a_2;
import com.c.a.b.f_2;
import com.c.a.b.g_2;

import game.jungle.com.utils.GameTextView;

public class ScoreDialog extends Dialog
  implements View.OnClickListener
{
  public Activity activity;
  ImageView avatarImage;
  private a_2 imageListener = new ScoreAvatarFadeInListener();

  public ScoreDialog(Activity paramActivity)
  {
    super(paramActivity);
    this.activity = paramActivity;
  }

  private d_2 buildDisplayOptions()
  {
    return new f_2().a(true).b(true).c(true).a(Bitmap.Config.RGB_565).a(R.drawable.userdefault).b(R.drawable.userdefault).c(R.drawable.userdefault).a(new b(300)).a();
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
    localObjectAnimator1.addUpdateListener(new ScoreDialogUpdateListener(this, paramView));
    localAnimatorSet.start();
  }

  public void loadAvatar(String paramString)
  {
    g_2.a().a(paramString, this.avatarImage, buildDisplayOptions(), this.imageListener);
  }

  public void onClick(View paramView)
  {
    switch (paramView.getId())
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

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setupWindow();
    setContentView(R.layout.alertdialogscore);
    GameTextView localGameTextView = (GameTextView)findViewById(R.id.scoresharebutton);
    ((GameTextView)findViewById(R.id.scorecancelbutton)).setOnClickListener(this);
    this.avatarImage = ((ImageView)findViewById(R.id.avatarscoredialog));
    localGameTextView.setOnClickListener(this);
  }

  public void setAvatarResource(int paramInt)
  {
    Bitmap localBitmap = BitmapFactory.decodeResource(this.activity.getResources(), paramInt);
    this.avatarImage.setImageBitmap(localBitmap);
  }

  public void setNameText(String paramString)
  {
    ((GameTextView)findViewById(R.id.namescoredialog)).setText(paramString);
  }

  public void setScoreText(String paramString, int paramInt1, int paramInt2)
  {
    String str = "Score: " + paramString + "\nCorrect Words: " + Integer.toString(paramInt1) + "\nWrong Words: " + Integer.toString(paramInt2);
    ((GameTextView)findViewById(R.id.alertscoreTextView)).setText(str);
  }

  public void show()
  {
    super.show();
    if (Build.VERSION.SDK_INT >= 11)
      animateScale(getWindow().getDecorView());
  }
}
