package game.jungle.com;

import android.view.View;

class DailyOnClickListener
  implements View.OnClickListener
{
  final gameDaily dailyScreen;

  DailyOnClickListener(gameDaily dailyScreen)
  {
    this.dailyScreen = dailyScreen;
  }

  public void onClick(View view)
  {
    this.dailyScreen.showChallengeOnError = true;
    this.dailyScreen.waitAnimation.start();
    this.dailyScreen.hourglassLayout.setVisibility(View.VISIBLE);
    this.dailyScreen.tab1Button.setClickable(false);
    this.dailyScreen.tab2Button.setClickable(false);
    if (this.dailyScreen.tabIndex == 0)
    {
      this.dailyScreen.tabIndex = 1;
      this.dailyScreen.switchToTab1();
    }
    this.dailyScreen.fetchTodayLeaderboard();
  }
}
