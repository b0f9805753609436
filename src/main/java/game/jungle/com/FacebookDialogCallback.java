/*
 * Receives the outcome of the Facebook share dialog. An error shows a retry toast and closes the
 * progress dialog. A success logs and passes the returned Bundle to
 * gameResult.onFacebookDialogComplete.
 */
package game.jungle.com;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.widget.FacebookDialog;

/**
 * Callback per PendingCall della share Facebook.
 */
class FacebookDialogCallback implements FacebookDialog.Callback {
    final gameResult result;

    FacebookDialogCallback(gameResult result) { this.result = result; }

    @Override
    public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
        Toast.makeText(result, "Retry later,please.", 3000).show();
        // Dismissing only while it is showing lets this path run whether or not the progress
        // dialog was opened for this share.
        if (result.progressDialog.isShowing()) {
            result.progressDialog.dismiss();
        }
    }

    @Override
    public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
        result.logger.log("Activity", "Success!");
        gameResult.onFacebookDialogComplete(result, data);
    }
}
