/*
 * Drives periodic coin refills. Each tick calls onScoreChanged(1, 1) while the shown counter is
 * under 1000. When the timer finishes, it restarts only if the saved coin preference is still
 * under 1000.
 */
package game.jungle.com;

import android.os.CountDownTimer;

class CoinTimer extends CountDownTimer {
	final gameMain game;

	CoinTimer(final gameMain game, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.game = game;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if (Integer.parseInt(game.timeCoinsCounter.getText().toString()) < 1000) {
			game.onScoreChanged(1, 1);
		}
	}

	@Override
	public void onFinish() {
		// A missing preference defaults to 1000, so the timer does not restart.
		int savedCoins = game.prefs.getInt(
				UILApplication.getGameData().id + "timecoins",
				1000);
		if (savedCoins < 1000) {
			game.coinTimer.start();
		}
	}
}
