package game.jungle.com;

import android.content.Intent;

import com.google.android.gms.common.api.ResultCallback;

import game.jungle.com.save.GameState;

class MatchRestartCallback implements ResultCallback<com.google.android.gms.games.multiplayer.turnbased.l> {
    final gameResult result;

    MatchRestartCallback(gameResult result) { this.result = result; }

    @Override
    public void onResult(com.google.android.gms.games.multiplayer.turnbased.l match) {
        if (match.b().f() != 0) {
            result.releaseResources();
            result.onScoreChanged(200, 1);
            gameResult.showToast(result, "Rematch failed, try again");
            return;
        }
        gameMain.currentMatch = match.c();
        gameMain.currentState = GameState.fromBytes(gameMain.currentMatch.n());
        Intent intent = result.getIntent();
        result.releaseResources();
        result.pollTask.cancel(true);
        result.finish();
        result.startActivity(intent);
        result.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
