package game.jungle.com;

import com.google.example.games.basegameutils.c;

class SignInCallbacks implements c {
    final gameResult result;

    SignInCallbacks(gameResult result) { this.result = result; }

    @Override
    public void f_() { result.onSignedIn(); }

    @Override
    public void e_() { result.logger.log("RISULTATI", "NONO"); }
}
