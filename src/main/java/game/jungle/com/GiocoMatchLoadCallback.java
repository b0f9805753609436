/*
 * Handles a turn-based match update by storing the returned match in gameMain.currentMatch before
 * Gioco opens its result screen, so that field already holds the updated match when the screen
 * opens.
 */
package game.jungle.com;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class GiocoMatchLoadCallback implements ResultCallback<TurnBasedMultiplayer.UpdateMatchResult> {
    final Gioco game;


    GiocoMatchLoadCallback(Gioco game) {
        this.game = game;
    }

    @Override
    public void onResult(TurnBasedMultiplayer.UpdateMatchResult result) {
        gameMain.currentMatch = result.getMatch();
        game.openResultScreen();

    }

}
