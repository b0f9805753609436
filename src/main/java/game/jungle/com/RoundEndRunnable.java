package game.jungle.com;

import com.google.android.gms.games.c;

class RoundEndRunnable implements Runnable {
	final Gioco gioco;
	private final int mode;
	
	

	RoundEndRunnable(Gioco gioco, int mode) {
		this.gioco = gioco;
		this.mode = mode;
	}

	@Override
	public void run() {
		gioco.playLevelMusic();
		gioco.cancelTimer();
		if (mode == 1) {
			if (gioco.wordsTyped >= 15
					&& gioco.gameHelper.b().c()) {

				c.h
						.b(gioco.gameHelper.b(), gioco.getResources()
								.getString(R.string.leaderboard_below_60seconds),
								System.currentTimeMillis()
										- gioco.startTimeMillis);
			}
		}
		if (gioco.gameHelper.b().c())
			gioco.submitCorrectWordsLeaderboard();
		if (gioco.wordsTyped == 20)
			if (UILApplication.getGameData().id != null)
				gioco.prefs
						.edit()
						.putBoolean(
								UILApplication.getGameData().id
										+ "rhinochallenge", true).commit();
		gioco.saveWordsTyped();
		gioco.finishMatch();
		
	}

}
