/*
 * Counts down to the daily reset on the daily screen's timer text. Each tick formats the screen's
 * remaining milliseconds and then lowers them by one second; when the count ends, the screen
 * recomputes that value and restarts its timer.
 */
package game.jungle.com;

import android.os.CountDownTimer;

class DailyCountdownTimer extends CountDownTimer
{
  final gameDaily dailyScreen;

  DailyCountdownTimer(gameDaily dailyScreen, long millisInFuture, long countDownInterval)
  {
    super(millisInFuture, countDownInterval);
    this.dailyScreen = dailyScreen;
  }

  public void onFinish()
  {
    this.dailyScreen.computeMillisUntilReset();
    this.dailyScreen.countDownTimer.start();
  }

  public void onTick(long millisUntilFinished)
  {
    this.dailyScreen.timerText.setText(gameDaily.formatCountdown(this.dailyScreen.millisUntilReset, "HH:mm:ss"));
    this.dailyScreen.millisUntilReset -= 1000L;
  }
}
