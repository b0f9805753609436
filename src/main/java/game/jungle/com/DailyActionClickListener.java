/*
 * Click handler that sends the daily screen back through its goBack method.
 */
package game.jungle.com;

import android.view.View;

class DailyActionClickListener
  implements View.OnClickListener
{
  final gameDaily dailyScreen;

  DailyActionClickListener(gameDaily dailyScreen)
  {
    this.dailyScreen = dailyScreen;
  }

  public void onClick(View view)
  {
    this.dailyScreen.goBack();
  }
}
