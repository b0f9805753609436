/*
 * Receives sign-in outcomes from the game helper on behalf of Gioco; neither success nor failure
 * triggers any action here.
 */
package game.jungle.com;

import com.google.example.games.basegameutils.GameHelper;

class GiocoSignInCallbacks implements GameHelper.GameHelperListener {
    final Gioco game;


    GiocoSignInCallbacks(Gioco game) {
        this.game = game;
    }


    @Override
    public void onSignInFailed() {


    }

    @Override
    public void onSignInSucceeded() {

    }

}
