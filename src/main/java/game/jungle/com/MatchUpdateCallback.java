package game.jungle.com;

import com.google.android.gms.common.api.ResultCallback;

class MatchUpdateCallback implements ResultCallback<com.google.android.gms.games.multiplayer.turnbased.l> {
    final gameResult result;

    MatchUpdateCallback(gameResult result) { this.result = result; }

    @Override
    public void onResult(com.google.android.gms.games.multiplayer.turnbased.l match) {
        result.onMatchUpdated(match);
    }
}
