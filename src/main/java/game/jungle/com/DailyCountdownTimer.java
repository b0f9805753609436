package game.jungle.com;

import android.os.CountDownTimer;

class DailyCountdownTimer extends CountDownTimer
{
  final gameDaily dailyScreen;

  DailyCountdownTimer(gameDaily paramgameDaily, long paramLong1, long paramLong2)
  {
    super(paramLong1, paramLong2);
    this.dailyScreen = paramgameDaily;
  }

  public void onFinish()
  {
    this.dailyScreen.computeMillisUntilReset();
    this.dailyScreen.countDownTimer.start();
  }

  public void onTick(long paramLong)
  {
    this.dailyScreen.timerText.setText(gameDaily.formatCountdown(this.dailyScreen.millisUntilReset, "HH:mm:ss"));
    gameDaily localgameDaily = this.dailyScreen;
    localgameDaily.millisUntilReset -= 1000L;
  }
}
