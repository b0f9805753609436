package game.jungle.com;

import com.google.example.games.basegameutils.c;

class GiocoSignInCallbacks implements c {
    final Gioco game;


    GiocoSignInCallbacks(Gioco game) {
        this.game = game;
    }


    @Override
    public void e_() {


    }

    @Override
    public void f_() {

    }

}
