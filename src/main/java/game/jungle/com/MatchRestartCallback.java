/*
 * Handles the result of a rematch update. On failure it releases resources, changes the score and
 * shows a toast. On success it stores the match and its decoded state in gameMain and relaunches
 * this activity with its own intent.
 */
package game.jungle.com;

import android.content.Intent;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

import game.jungle.com.save.GameState;

class MatchRestartCallback implements ResultCallback<TurnBasedMultiplayer.UpdateMatchResult> {
    final gameResult result;

    MatchRestartCallback(gameResult result) { this.result = result; }

    @Override
    public void onResult(TurnBasedMultiplayer.UpdateMatchResult match) {
        if (match.getStatus().getStatusCode() != GamesStatusCodes.STATUS_OK) {
            result.releaseResources();
            result.onScoreChanged(200, 1);
            gameResult.showToast(result, "Rematch failed, try again");
            return;
        }
        // The match is stored first because the next line decodes its data bytes into the game
        // state.
        gameMain.currentMatch = match.getMatch();
        gameMain.currentState = GameState.fromBytes(gameMain.currentMatch.getData());
        // The intent is read before finish so that the same launch intent starts the new instance.
        Intent intent = result.getIntent();
        result.releaseResources();
        // cancel(true) may interrupt the poll task's thread, stopping polling before the old
        // activity finishes.
        result.pollTask.cancel(true);
        result.finish();
        result.startActivity(intent);
        result.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
