package game.jungle.com;

import android.view.View;

class DailyRetryClickListener
  implements View.OnClickListener
{
  final gameDaily dailyScreen;

  DailyRetryClickListener(gameDaily paramgameDaily)
  {
    this.dailyScreen = paramgameDaily;
  }

  public void onClick(View paramView)
  {
    this.dailyScreen.challengeDialog.dismiss();
    this.dailyScreen.startWordsLoad();
  }
}
