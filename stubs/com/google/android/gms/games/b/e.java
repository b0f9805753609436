// Stand-in for Google Play Games' LeaderboardScore: e() raw score.
package com.google.android.gms.games.b;

public class e {
	private final long score;

	public e(long score) {
		this.score = score;
	}

	public long e() { return score; }
}
