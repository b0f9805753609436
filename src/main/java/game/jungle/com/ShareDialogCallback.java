/*
 * Receives the outcome of a Facebook share dialog: an error shows a retry toast and closes the
 * wait dialog if it is up, and completion passes the result bundle to buildFeedParams.
 */
package game.jungle.com;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.widget.FacebookDialog;
import com.facebook.widget.FacebookDialog.PendingCall;

class ShareDialogCallback implements FacebookDialog.Callback {
	final Gioco game;

	ShareDialogCallback(Gioco game) {
		this.game = game;
	}

	@Override
	public void onError(PendingCall pendingCall, Exception error, Bundle data) {
		Toast.makeText(game, "Retry later,please.", 3000).show();

		// Guarded by isShowing so that a dialog that is no longer up is not dismissed again.
		if (game.waitDialog.isShowing())
			game.waitDialog.dismiss();
	}

	@Override
	public void onComplete(PendingCall pendingCall, Bundle data) {
		game.buildFeedParams(data);
	}
};
