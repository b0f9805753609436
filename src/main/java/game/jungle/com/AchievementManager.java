package game.jungle.com;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.Achievement;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import game.jungle.com.model.AchievementInfo;

import java.util.Iterator;

public class AchievementManager
{
  gameResult gameActivity;
  private com.google.example.games.basegameutils.GameHelper gameHelper;
  int unlockedCount = 0;

  public void addAchievementView(String paramString1, String paramString2, String paramString3)
  {
    this.gameActivity.achievements.add(new AchievementInfo(paramString1, paramString3, paramString2));
    ImageView localImageView = new ImageView(this.gameActivity);
    localImageView.setTag(Integer.valueOf(this.unlockedCount));
    ImageLoader.getInstance().displayImage(paramString3, localImageView, buildDisplayOptions());
    if (this.unlockedCount == 0)
      showLatestAchievement(paramString1, paramString2);
    this.unlockedCount = (1 + this.unlockedCount);
    localImageView.setBackgroundResource(R.drawable.achievementselected);
    localImageView.setOnClickListener(this.gameActivity.avatarClickListener);
    LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-2, -2);
    if (this.unlockedCount > 1)
      localLayoutParams.setMargins(15, 0, 0, 0);
    this.gameActivity.achievementsLayout.addView(localImageView, localLayoutParams);
    ((RelativeLayout)this.gameActivity.achievementList.getParent()).setVisibility(0);
  }

  public void checkAchievement(String paramString1, String paramString2, String paramString3)
  {
    SharedPreferences localSharedPreferences = this.gameActivity.getSharedPreferences("junglemem", 0);
    if (paramString1.equals("The Panda"))
      checkPanda(localSharedPreferences, paramString1, paramString2, paramString3);
    else if (paramString1.equals("The Bear"))
      checkBear(localSharedPreferences, paramString1, paramString2, paramString3);
    else if (paramString1.equals("The Fox"))
      checkFox(localSharedPreferences, paramString1, paramString2, paramString3);
    else if (paramString1.equals("The Elephant"))
      checkElephant(localSharedPreferences, paramString1, paramString2, paramString3);
    else if (paramString1.equals("The Rabbit"))
      checkRabbit(localSharedPreferences, paramString1, paramString2, paramString3);
    else if (paramString1.equals("The Rhino"))
      checkRhino(localSharedPreferences, paramString1, paramString2, paramString3);
  }

  final void processAchievements(Iterator<Achievement> paramIterator)
  {
    while (paramIterator.hasNext())
    {
      Achievement localAchievement = paramIterator.next();
      if (localAchievement.getState() == Achievement.STATE_UNLOCKED)
        continue;
      checkAchievement(localAchievement.getName().trim(), localAchievement.getDescription(), localAchievement.getUnlockedImageUrl());
    }
    if (this.gameActivity.progressDialog.isShowing())
      this.gameActivity.progressDialog.dismiss();
  }

  public void initialize(com.google.example.games.basegameutils.GameHelper paramGameHelper, gameResult paramgameResult)
  {
    this.gameHelper = paramGameHelper;
    this.gameActivity = paramgameResult;
    loadAchievements();
  }

  public void loadAchievements()
  {
    Games.Achievements.load(this.gameHelper.getApiClient(), true).setResultCallback(new AchievementsLoadCallback(this));
  }

  private void showLatestAchievement(String paramString1, String paramString2)
  {
    this.gameActivity.achievementTitle.setText(paramString1);
    this.gameActivity.achievementDesc.setText(paramString2);
  }

  private void unlockOnServer(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    Games.Achievements.unlockImmediate(this.gameHelper.getApiClient(), paramString1).setResultCallback(new AchievementUnlockCallback(this, paramString2, paramString3, paramString4));
  }

  private DisplayImageOptions buildDisplayOptions()
  {
    return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(null).showImageForEmptyUri(null).showImageOnFail(null).displayer(new FadeInBitmapDisplayer(300)).build();
  }

  // Counters are stored as the raw bits of a double
  private void checkBear(SharedPreferences paramSharedPreferences, String paramString1, String paramString2, String paramString3)
  {
    if (Double.longBitsToDouble(paramSharedPreferences.getLong(String.valueOf(UILApplication.getGameData().id) + "wordstyped", 0L)) >= 100.0D)
      unlockOnServer(this.gameActivity.getResources().getString(R.string.achievement_the_bear), paramString1, paramString2, paramString3);
  }

  private void checkElephant(SharedPreferences paramSharedPreferences, String paramString1, String paramString2, String paramString3)
  {
    if (Double.longBitsToDouble(paramSharedPreferences.getLong(String.valueOf(UILApplication.getGameData().id) + "matcheswon", 0L)) >= 10.0D)
      unlockOnServer(this.gameActivity.getResources().getString(R.string.achievement_the_elephant), paramString1, paramString2, paramString3);
  }

  private void checkFox(SharedPreferences paramSharedPreferences, String paramString1, String paramString2, String paramString3)
  {
    if (Double.longBitsToDouble(paramSharedPreferences.getLong(String.valueOf(UILApplication.getGameData().id) + "wordstyped", 0L)) >= 1000.0D)
      unlockOnServer(this.gameActivity.getResources().getString(R.string.achievement_the_fox), paramString1, paramString2, paramString3);
  }

  private void checkPanda(SharedPreferences paramSharedPreferences, String paramString1, String paramString2, String paramString3)
  {
    if (paramSharedPreferences.getBoolean(String.valueOf(UILApplication.getGameData().id) + "fbshared", false))
      unlockOnServer(this.gameActivity.getResources().getString(R.string.achievement_the_panda), paramString1, paramString2, paramString3);
  }

  private void checkRabbit(SharedPreferences paramSharedPreferences, String paramString1, String paramString2, String paramString3)
  {
    if (Double.longBitsToDouble(paramSharedPreferences.getLong(String.valueOf(UILApplication.getGameData().id) + "matcheswon", 0L)) >= 50.0D)
      unlockOnServer(this.gameActivity.getResources().getString(R.string.achievement_the_rabbit), paramString1, paramString2, paramString3);
  }

  private void checkRhino(SharedPreferences paramSharedPreferences, String paramString1, String paramString2, String paramString3)
  {
    if (paramSharedPreferences.getBoolean(String.valueOf(UILApplication.getGameData().id) + "rhinochallenge", false))
      unlockOnServer(this.gameActivity.getResources().getString(R.string.achievement_the_rhino), paramString1, paramString2, paramString3);
  }
}
