package game.jungle.com;

import com.google.android.gms.common.api.ResultCallback;

class InvitationCallback implements ResultCallback<com.google.android.gms.games.multiplayer.turnbased.j> {
    final gameResult result;

    InvitationCallback(gameResult result) { this.result = result; }

    @Override
    public void onResult(com.google.android.gms.games.multiplayer.turnbased.j invitation) {
        gameResult.handleInvitationResult(result, invitation);
    }
}
