package game.jungle.com;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.achievement.Achievements;

class AchievementsLoadCallback
  implements ResultCallback<Achievements.LoadAchievementsResult>
{
  final AchievementManager manager;

  AchievementsLoadCallback(AchievementManager paramAchievementManager)
  {
    this.manager = paramAchievementManager;
  }

  public void onResult(Achievements.LoadAchievementsResult paramResult)
  {
    this.manager.processAchievements(paramResult.getAchievements().iterator());
  }
}
