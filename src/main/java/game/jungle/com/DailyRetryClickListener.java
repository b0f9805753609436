/*
 * Closes the challenge dialog and then starts loading the daily words again through the daily
 * screen.
 */
package game.jungle.com;

import android.view.View;

class DailyRetryClickListener
  implements View.OnClickListener
{
  final gameDaily dailyScreen;

  DailyRetryClickListener(gameDaily dailyScreen)
  {
    this.dailyScreen = dailyScreen;
  }

  public void onClick(View view)
  {
    this.dailyScreen.challengeDialog.dismiss();
    this.dailyScreen.startWordsLoad();
  }
}
