package game.jungle.com;

import android.widget.Toast;

class AchievementUnlockCallback
  implements com.google.android.gms.common.api.s<com.google.android.gms.games.a.f>
{
  final AchievementManager manager;
  private final String title;
  private final String imageUrl;
  private final String description;

  AchievementUnlockCallback(AchievementManager paramAchievementManager, String paramString1, String paramString2, String paramString3)
  {
    this.manager = paramAchievementManager;
    this.title = paramString1;
    this.description = paramString2;
    this.imageUrl = paramString3;
  }

  public void a(com.google.android.gms.games.a.f paramResult)
  {
    if (paramResult.b().f() == 0)
      this.manager.addAchievementView(this.title, this.description, this.imageUrl);
    else if (paramResult.b().f() == 3000)
      Toast.makeText(this.manager.gameActivity, "ACHIEVEMENT UNLOCK FAILED", 3000).show();
  }
}
