package game.jungle.com;

import com.google.android.gms.common.api.s;
import com.google.android.gms.games.multiplayer.turnbased.l;

class GiocoMatchReloadCallback implements s<l> {
    final Gioco game;

    GiocoMatchReloadCallback(Gioco game) {
        this.game = game;
    }

    @Override
    public void a(l result) {
        gameMain.currentMatch = result.c();
        game.openResultScreen();

    }

}
