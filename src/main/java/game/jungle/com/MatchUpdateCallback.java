/*
 * Passes a loaded turn-based match result straight to gameResult.onMatchUpdated; the status is not
 * checked here.
 */
package game.jungle.com;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class MatchUpdateCallback implements ResultCallback<TurnBasedMultiplayer.LoadMatchResult> {
    final gameResult result;

    MatchUpdateCallback(gameResult result) { this.result = result; }

    @Override
    public void onResult(TurnBasedMultiplayer.LoadMatchResult match) {
        result.onMatchUpdated(match);
    }
}
