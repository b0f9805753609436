package game.jungle.com;

import com.google.android.gms.common.api.s;
import com.google.android.gms.games.multiplayer.turnbased.l;

class GiocoMatchLoadCallback implements s<l> {
    final Gioco game;


    GiocoMatchLoadCallback(Gioco game) {
        this.game = game;
    }

    @Override
    public void a(l result) {
        gameMain.currentMatch = result.c();
        game.openResultScreen();

    }

}
