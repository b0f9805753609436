package game.jungle.com;

import android.view.View;

class DailyActionClickListener
  implements View.OnClickListener
{
  final gameDaily dailyScreen;

  DailyActionClickListener(gameDaily paramgameDaily)
  {
    this.dailyScreen = paramgameDaily;
  }

  public void onClick(View paramView)
  {
    this.dailyScreen.goBack();
  }
}
