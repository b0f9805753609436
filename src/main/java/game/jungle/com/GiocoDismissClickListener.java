/*
 * Closes Gioco's message dialog, then starts the countdown animation 300 ms later through a
 * runnable posted on a Handler bound to the UI thread that handled the click.
 */
package game.jungle.com;

import android.os.Handler;
import android.view.View;

class GiocoDismissClickListener implements android.view.View.OnClickListener {

    final Gioco game;

    GiocoDismissClickListener(Gioco game) {
        this.game = game;

    }

    @Override
    public void onClick(View view) {
        game.messageDialog.dismiss();

        new Handler().postDelayed(new GiocoDelayedDismissRunnable(this), 300);
    }

}
