/*
 * Opens Gioco's surrender dialog on click, but only while matchActive equals 1; in any other state
 * the click does nothing.
 */
package game.jungle.com;

import android.view.View;

class GiocoSubmitClickListener implements View.OnClickListener {
    final Gioco game;


    GiocoSubmitClickListener(Gioco game) {

        this.game = game;
    }

    @Override
    public void onClick(View input) {

        if (game.matchActive == 1) {
            game.showSurrenderDialog();
        }
    }

}
