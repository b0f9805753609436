/*
 * Runs the round clock on Gioco. Each tick shows the remaining time as minutes:seconds and
 * decrements roundLimit. At zero, it shows 00:00, stops the timer animation and ends the round
 * with 0.
 */
package game.jungle.com;

import android.os.CountDownTimer;

class GiocoGameTimer extends CountDownTimer {
    final Gioco game;


    GiocoGameTimer(Gioco game, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.game = game;
    }

    @Override
    public void onFinish() {
        game.timerText.setText("00:00");
        game.timerAnimation.stop();
        game.endRound(0);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 125000 ms gives 2 minutes and 5 seconds, which are then formatted by
        // game.timeFormat.
        long minutes = (millisUntilFinished / 60000 % 60);
        long seconds = (millisUntilFinished / 1000 % 60);
        game.timerText.setText(game.timeFormat.format(minutes) + ":" + game.timeFormat.format(seconds));

        game.roundLimit--;
    }

}
