// Stand-in for Google Play Games' OnTurnBasedMatchUpdateReceivedListener: a(match) updated, d_(id) removed.
package com.google.android.gms.games.multiplayer.turnbased;

public interface b {
	void a(TurnBasedMatch match);

	void d_(String matchId);
}
