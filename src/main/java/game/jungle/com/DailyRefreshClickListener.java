/*
 * Click handler that starts loading the daily words again through the daily screen's
 * startWordsLoad.
 */
package game.jungle.com;

import android.view.View;

class DailyRefreshClickListener
  implements View.OnClickListener
{
  final gameDaily dailyScreen;

  DailyRefreshClickListener(gameDaily dailyScreen)
  {
    this.dailyScreen = dailyScreen;
  }

  public void onClick(View view)
  {
    this.dailyScreen.startWordsLoad();
  }
}
