/*
 * Shows the progress dialog at once and starts the Facebook share 500 ms later through
 * DelayedRunnable, so the dialog is already on screen when the share begins.
 */
package game.jungle.com;

import android.os.Handler;
import android.view.View;

class DelayedRestartListener implements android.view.View.OnClickListener {
    final gameResult result;

    DelayedRestartListener(gameResult result) { this.result = result; }

    @Override
    public void onClick(android.view.View v) {
        result.progressDialog.show();
        // A Handler built with no arguments binds to the calling thread's looper, here the UI
        // thread that delivers clicks, so the share runs there too.
        new android.os.Handler().postDelayed(new DelayedRunnable(this), 500);
    }
}
