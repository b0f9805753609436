package game.jungle.com;

import android.os.Handler;
import android.view.View;

class DelayedShareListener implements android.view.View.OnClickListener {
    final gameResult result;

    DelayedShareListener(gameResult result) { this.result = result; }

    @Override
    public void onClick(android.view.View v) {
        result.progressDialog.show();
        new android.os.Handler().postDelayed(new DelayedShareRunnable(this), 500);
    }
}
