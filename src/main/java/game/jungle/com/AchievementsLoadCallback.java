/*
 * Passes the achievements loaded from the games service to AchievementManager.processAchievements,
 * which checks each locked one.
 */
package game.jungle.com;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.achievement.Achievements;

class AchievementsLoadCallback
  implements ResultCallback<Achievements.LoadAchievementsResult>
{
  final AchievementManager manager;

  AchievementsLoadCallback(AchievementManager manager)
  {
    this.manager = manager;
  }

  public void onResult(Achievements.LoadAchievementsResult result)
  {
    this.manager.processAchievements(result.getAchievements().iterator());
  }
}
