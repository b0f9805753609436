// Stand-in for Google Play Games' Multiplayer: the opponent picker's auto-match extras.
package com.google.android.gms.games.multiplayer;

public interface Multiplayer {
	String EXTRA_MIN_AUTOMATCH_PLAYERS = "min_automatch_players", EXTRA_MAX_AUTOMATCH_PLAYERS = "max_automatch_players";
}
