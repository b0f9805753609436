// Stand-in for Google Play Games' Games entry points: Achievements, Leaderboards, Invitations, TurnBasedMultiplayer and
// Players, all answered by PlayGamesStandIn, results posted on the main looper.
package com.google.android.gms.games;

import com.google.android.gms.games.multiplayer.Invitations;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class Games {
	public static final String EXTRA_PLAYER_IDS = "players";
	public static final com.google.android.gms.games.achievement.Achievements Achievements =
			new com.google.android.gms.games.achievement.Achievements();
	public static final com.google.android.gms.games.leaderboard.Leaderboards Leaderboards =
			new com.google.android.gms.games.leaderboard.Leaderboards();
	public static final Invitations Invitations = new Invitations();
	public static final TurnBasedMultiplayer TurnBasedMultiplayer = new TurnBasedMultiplayer();
	public static final Players Players = new Players();
}
