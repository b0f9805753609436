// Stand-in for Google Play Games' TurnBasedMatchConfig: invited player ids and auto-match counts.
package com.google.android.gms.games.multiplayer.turnbased;

import java.util.ArrayList;

public class TurnBasedMatchConfig {
	public final ArrayList<String> invitedPlayerIds;
	public final int minAutoMatch, maxAutoMatch;

	public TurnBasedMatchConfig(ArrayList<String> invitedPlayerIds, int minAutoMatch, int maxAutoMatch) {
		this.invitedPlayerIds = invitedPlayerIds;
		this.minAutoMatch = minAutoMatch;
		this.maxAutoMatch = maxAutoMatch;
	}
}
