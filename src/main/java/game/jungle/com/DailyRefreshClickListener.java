package game.jungle.com;

import android.view.View;

class DailyRefreshClickListener
  implements View.OnClickListener
{
  final gameDaily dailyScreen;

  DailyRefreshClickListener(gameDaily paramgameDaily)
  {
    this.dailyScreen = paramgameDaily;
  }

  public void onClick(View paramView)
  {
    this.dailyScreen.startWordsLoad();
  }
}
