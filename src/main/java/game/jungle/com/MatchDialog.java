package game.jungle.com;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import game.jungle.com.utils.GameTextView;

public class MatchDialog extends Dialog
  implements View.OnClickListener
{
  public Activity activity;
  ImageView avatarImage;
  private ImageLoadingListener imageListener = new AvatarFadeInListener();

  public MatchDialog(Activity paramActivity)
  {
    super(paramActivity);
    this.activity = paramActivity;
  }

  private DisplayImageOptions buildDisplayOptions()
  {
    return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.userdefault).showImageForEmptyUri(R.drawable.userdefault).showImageOnFail(R.drawable.userdefault).displayer(new FadeInBitmapDisplayer(300)).build();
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
    localObjectAnimator1.addUpdateListener(new MatchDialogUpdateListener(this, paramView));
    localAnimatorSet.start();
  }

  public void hideTcReward()
  {
    ((GameTextView)findViewById(R.id.tcrewardMatch)).setVisibility(8);
  }

  public void loadAvatar(String paramString)
  {
    ImageLoader.getInstance().displayImage(paramString, this.avatarImage, buildDisplayOptions(), this.imageListener);
  }

  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    case R.id.cancelbutton:
      dismiss();
      break;
    case R.id.rematchbutton:
      cancel();
      break;
    case R.id.closebutdialogmatch:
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
    setContentView(R.layout.alertdialogmatch);
    GameTextView localGameTextView1 = (GameTextView)findViewById(R.id.rematchbutton);
    ((GameTextView)findViewById(R.id.cancelbutton)).setOnClickListener(this);
    ((ImageView)findViewById(R.id.closebutdialogmatch)).setOnClickListener(this);
    this.avatarImage = ((ImageView)findViewById(R.id.avatarplaydialog));
    localGameTextView1.setOnClickListener(this);
  }

  public void setAlertText(String paramString)
  {
    ((GameTextView)findViewById(R.id.alertmatchTextView)).setText(paramString);
  }

  public void setPlayerName(String paramString)
  {
    ((GameTextView)findViewById(R.id.nameplaydialog)).setText(paramString);
  }

  public void setTcRewardText(String paramString)
  {
    ((GameTextView)findViewById(R.id.tcrewardMatch)).setText(paramString);
  }

  public void show()
  {
    super.show();
    if (Build.VERSION.SDK_INT >= 11)
      animateScale(getWindow().getDecorView());
  }

  public void showTcReward()
  {
    ((GameTextView)findViewById(R.id.tcrewardMatch)).setVisibility(0);
  }
}
