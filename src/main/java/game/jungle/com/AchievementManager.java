/*
 * Checks locally stored progress against each still-locked Google Play Games achievement, unlocks
 * those whose condition holds, and shows each newly unlocked one as an image in the activity's
 * achievement strip. initialize must run first, because loading and every check read the
 * GameHelper and activity it stores. The load result reaches AchievementsLoadCallback, which
 * passes an iterator to processAchievements. That method sends each locked achievement by its
 * trimmed name to one check method, which compares a SharedPreferences value keyed by the current
 * game data id plus a suffix. A passing check calls unlockImmediate, and on success
 * AchievementUnlockCallback calls back into addAchievementView.
 */
package game.jungle.com;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.Achievement;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import game.jungle.com.model.PlayerInfo;

import java.util.Iterator;

public class AchievementManager
{
  /**
   * Activity that supplies the preferences, resources, achievement list, layouts and progress
   * dialog read by every method; it is null until initialize runs.
   */
  gameResult gameActivity;
  private com.google.example.games.basegameutils.GameHelper gameHelper;
  /**
   * Count of achievement images added in this session, also used as each image's tag, so the first
   * image is tagged 0, the second 1, and so on.
   */
  int unlockedCount = 0;

  public void addAchievementView(String title, String description, String imageUrl)
  {
    this.gameActivity.achievements.add(new PlayerInfo(title, imageUrl, description));
    ImageView imageView = new ImageView(this.gameActivity);
    imageView.setTag(this.unlockedCount);
    ImageLoader.getInstance().displayImage(imageUrl, imageView, buildDisplayOptions());
    // Only the first unlock of the session fills the title and description fields; later unlocks
    // only add an image.
    if (this.unlockedCount == 0)
      showLatestAchievement(title, description);
    this.unlockedCount = (1 + this.unlockedCount);
    imageView.setBackgroundResource(R.drawable.achievementselected);
    imageView.setOnClickListener(this.gameActivity.achievementClickListener);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // The count is already incremented here, so the first image sees 1 and gets no margin; with
    // three unlocks the tags are 0, 1, 2 and the left margins 0, 15, 15 pixels.
    if (this.unlockedCount > 1)
      layoutParams.setMargins(15, 0, 0, 0);
    // After the image is added, the container holding the achievement list is made visible.
    this.gameActivity.achievementsLayout.addView(imageView, layoutParams);
    ((RelativeLayout)this.gameActivity.achievementList.getParent()).setVisibility(View.VISIBLE);
  }

  public void checkAchievement(String title, String description, String imageUrl)
  {
    // The private "junglemem" preferences file is read again on every call; a title matching none
    // of the six names below does nothing.
    SharedPreferences prefs = this.gameActivity.getSharedPreferences("junglemem", Context.MODE_PRIVATE);
    if (title.equals("The Panda"))
      checkPanda(prefs, title, description, imageUrl);
    else if (title.equals("The Bear"))
      checkBear(prefs, title, description, imageUrl);
    else if (title.equals("The Fox"))
      checkFox(prefs, title, description, imageUrl);
    else if (title.equals("The Elephant"))
      checkElephant(prefs, title, description, imageUrl);
    else if (title.equals("The Rabbit"))
      checkRabbit(prefs, title, description, imageUrl);
    else if (title.equals("The Rhino"))
      checkRhino(prefs, title, description, imageUrl);
  }

  final void processAchievements(Iterator<Achievement> iterator)
  {
    while (iterator.hasNext())
    {
      Achievement achievement = iterator.next();
      // Achievements already unlocked on the service are skipped, so the checks run only for
      // locked ones.
      if (achievement.getState() == Achievement.STATE_UNLOCKED)
        continue;
      // The name is trimmed so that whitespace around it does not break the exact string
      // comparisons in checkAchievement.
      checkAchievement(achievement.getName().trim(), achievement.getDescription(), achievement.getUnlockedImageUrl());
    }
    // The dialog closes once every locked achievement has been checked; the unlock requests
    // started by the checks may still complete later through their own callbacks.
    if (this.gameActivity.progressDialog.isShowing())
      this.gameActivity.progressDialog.dismiss();
  }

  public void initialize(com.google.example.games.basegameutils.GameHelper gameHelper, gameResult gameActivity)
  {
    this.gameHelper = gameHelper;
    this.gameActivity = gameActivity;
    loadAchievements();
  }

  public void loadAchievements()
  {
    // Passing true forces a fresh load from the service instead of cached data.
    Games.Achievements.load(this.gameHelper.getApiClient(), true).setResultCallback(new AchievementsLoadCallback(this));
  }

  private void showLatestAchievement(String title, String description)
  {
    this.gameActivity.achievementTitle.setText(title);
    this.gameActivity.achievementDesc.setText(description);
  }

  private void unlockOnServer(String achievementId, String title, String description, String imageUrl)
  {
    // The title, description and image URL travel with the callback, so the achievement view is
    // built only after the service reports the unlock.
    Games.Achievements.unlockImmediate(this.gameHelper.getApiClient(), achievementId).setResultCallback(new AchievementUnlockCallback(this, title, description, imageUrl));
  }

  private DisplayImageOptions buildDisplayOptions()
  {
    // All three placeholders are null, so the image stays empty until the download finishes and
    // then fades in over 300 ms; RGB_565 uses two bytes per pixel.
    return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(null).showImageForEmptyUri(null).showImageOnFail(null).displayer(new FadeInBitmapDisplayer(300)).build();
  }

  // Counters are stored as the raw bits of a double
  private void checkBear(SharedPreferences prefs, String title, String description, String imageUrl)
  {
    // Unlocks at 100 or more words typed; a missing key returns 0L, whose bits decode to 0.0, so
    // the check fails.
    if (Double.longBitsToDouble(prefs.getLong(UILApplication.getGameData().id + "wordstyped", 0L)) >= 100.0D)
      unlockOnServer(this.gameActivity.getResources().getString(R.string.achievement_the_bear), title, description, imageUrl);
  }

  private void checkElephant(SharedPreferences prefs, String title, String description, String imageUrl)
  {
    // Unlocks at 10 or more matches won.
    if (Double.longBitsToDouble(prefs.getLong(UILApplication.getGameData().id + "matcheswon", 0L)) >= 10.0D)
      unlockOnServer(this.gameActivity.getResources().getString(R.string.achievement_the_elephant), title, description, imageUrl);
  }

  private void checkFox(SharedPreferences prefs, String title, String description, String imageUrl)
  {
    // Uses the same words-typed counter as checkBear, with a threshold of 1000.
    if (Double.longBitsToDouble(prefs.getLong(UILApplication.getGameData().id + "wordstyped", 0L)) >= 1000.0D)
      unlockOnServer(this.gameActivity.getResources().getString(R.string.achievement_the_fox), title, description, imageUrl);
  }

  private void checkPanda(SharedPreferences prefs, String title, String description, String imageUrl)
  {
    // Unlocks only when the stored flag is true; a missing flag counts as false.
    if (prefs.getBoolean(UILApplication.getGameData().id + "fbshared", false))
      unlockOnServer(this.gameActivity.getResources().getString(R.string.achievement_the_panda), title, description, imageUrl);
  }

  private void checkRabbit(SharedPreferences prefs, String title, String description, String imageUrl)
  {
    // Uses the same matches-won counter as checkElephant, with a threshold of 50.
    if (Double.longBitsToDouble(prefs.getLong(UILApplication.getGameData().id + "matcheswon", 0L)) >= 50.0D)
      unlockOnServer(this.gameActivity.getResources().getString(R.string.achievement_the_rabbit), title, description, imageUrl);
  }

  private void checkRhino(SharedPreferences prefs, String title, String description, String imageUrl)
  {
    // Unlocks only when the stored flag is true; a missing flag counts as false.
    if (prefs.getBoolean(UILApplication.getGameData().id + "rhinochallenge", false))
      unlockOnServer(this.gameActivity.getResources().getString(R.string.achievement_the_rhino), title, description, imageUrl);
  }
}
