/*
 * Loads yesterday's leaderboard when tapped. It first starts the wait animation, shows the
 * hourglass and makes both tabs unclickable while the request runs.
 */
package game.jungle.com;

import android.view.View;

class DailyOffClickListener
  implements View.OnClickListener
{
  final gameDaily dailyScreen;

  DailyOffClickListener(gameDaily dailyScreen)
  {
    this.dailyScreen = dailyScreen;
  }

  public void onClick(View view)
  {
    this.dailyScreen.showChallengeOnError = false;
    this.dailyScreen.waitAnimation.start();
    this.dailyScreen.hourglassLayout.setVisibility(View.VISIBLE);
    this.dailyScreen.todayTab.setClickable(false);
    this.dailyScreen.yesterdayTab.setClickable(false);
    // tabIndex 1 marks the today tab, so the view switches to yesterday only then; tapping
    // yesterday again just reloads it.
    if (this.dailyScreen.tabIndex == 1)
    {
      this.dailyScreen.tabIndex = 0;
      this.dailyScreen.switchToYesterdayTab();
    }
    this.dailyScreen.fetchYesterdayLeaderboard();
  }
}
