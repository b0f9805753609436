package game.jungle.com;

class AchievementsLoadCallback
  implements com.google.android.gms.common.api.s<com.google.android.gms.games.a.e>
{
  final AchievementManager manager;

  AchievementsLoadCallback(AchievementManager paramAchievementManager)
  {
    this.manager = paramAchievementManager;
  }

  public void a(com.google.android.gms.games.a.e paramResult)
  {
    this.manager.processAchievements(paramResult.c().iterator());
  }
}
