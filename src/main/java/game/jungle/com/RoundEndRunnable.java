/*
 * Ends a round: it calls playLevelMusic, cancels the timer, records scores, saves the word count
 * and finishes the match. In mode 1, with at least 15 words and a connected client, the
 * milliseconds elapsed since startTimeMillis go to a leaderboard. Exactly 20 words with a non-null
 * player id sets a "rhinochallenge" preference keyed by that id.
 */
package game.jungle.com;

import com.google.android.gms.games.Games;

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
					&& gioco.gameHelper.getApiClient().isConnected()) {

				Games.Leaderboards.submitScore(gioco.gameHelper.getApiClient(), gioco.getResources()
								.getString(R.string.leaderboard_below_60seconds),
								System.currentTimeMillis()
										- gioco.startTimeMillis);
			}
		}
		if (gioco.gameHelper.getApiClient().isConnected())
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
