/*
 * Receives the result of starting a turn-based match and passes it, with the activity, to
 * gameResult.handleInvitationResult.
 */
package game.jungle.com;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class InvitationCallback implements ResultCallback<TurnBasedMultiplayer.InitiateMatchResult> {
    final gameResult result;

    InvitationCallback(gameResult result) { this.result = result; }

    @Override
    public void onResult(TurnBasedMultiplayer.InitiateMatchResult invitation) {
        gameResult.handleInvitationResult(result, invitation);
    }
}
