// Stand-in for Google Play Games' GamesStatusCodes: the codes the app and PlayGamesStandIn use.
package com.google.android.gms.games;

public final class GamesStatusCodes {
	public static final int STATUS_OK = 0, STATUS_ACHIEVEMENT_UNLOCK_FAILURE = 3000, STATUS_MATCH_ERROR_INACTIVE_MATCH = 6501,
			STATUS_MATCH_ERROR_INVALID_MATCH_STATE = 6502, STATUS_MATCH_ERROR_ALREADY_REMATCHED = 6505, STATUS_MATCH_NOT_FOUND = 6506;
}
