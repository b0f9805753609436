/*
 * Loads today's leaderboard when tapped. It first starts the wait animation, shows the hourglass
 * and makes both tabs unclickable while the request runs.
 */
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
    this.dailyScreen.todayTab.setClickable(false);
    this.dailyScreen.yesterdayTab.setClickable(false);
    // tabIndex 0 marks the yesterday tab, so the view switches to today only then; tapping today
    // again just reloads it.
    if (this.dailyScreen.tabIndex == 0)
    {
      this.dailyScreen.tabIndex = 1;
      this.dailyScreen.switchToTodayTab();
    }
    this.dailyScreen.fetchTodayLeaderboard();
  }
}
