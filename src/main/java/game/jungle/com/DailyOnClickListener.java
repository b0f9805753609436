package game.jungle.com;

import android.view.View;

class DailyOnClickListener
  implements View.OnClickListener
{
  final gameDaily dailyScreen;

  DailyOnClickListener(gameDaily paramgameDaily)
  {
    this.dailyScreen = paramgameDaily;
  }

  public void onClick(View paramView)
  {
    this.dailyScreen.showChallengeOnError = true;
    this.dailyScreen.waitAnimation.start();
    this.dailyScreen.hourglassLayout.setVisibility(0);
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
