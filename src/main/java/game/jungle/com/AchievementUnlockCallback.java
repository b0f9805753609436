/*
 * Handles the result of one achievement unlock request: on success it adds the achievement's view
 * through the manager, and on unlock failure it shows a toast. It uses the title, description and
 * image URL captured when the request was made.
 */
package game.jungle.com;

import android.widget.Toast;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.achievement.Achievements;

class AchievementUnlockCallback
  implements ResultCallback<Achievements.UpdateAchievementResult>
{
  final AchievementManager manager;
  private final String title;
  private final String imageUrl;
  private final String description;

  AchievementUnlockCallback(AchievementManager manager, String title, String description, String imageUrl)
  {
    this.manager = manager;
    this.title = title;
    this.description = description;
    this.imageUrl = imageUrl;
  }

  public void onResult(Achievements.UpdateAchievementResult result)
  {
    // Any status code other than these two is ignored and shows nothing.
    if (result.getStatus().getStatusCode() == GamesStatusCodes.STATUS_OK)
      this.manager.addAchievementView(this.title, this.description, this.imageUrl);
    else if (result.getStatus().getStatusCode() == GamesStatusCodes.STATUS_ACHIEVEMENT_UNLOCK_FAILURE)
      Toast.makeText(this.manager.gameActivity, "ACHIEVEMENT UNLOCK FAILED", 3000).show();
  }
}
