/*
 * Closes the game's message dialog on click, then starts the countdown animation 300 ms later by
 * posting a ContinueRunnable.
 */
package game.jungle.com;

import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;

class DelayedDismissClickListener implements OnClickListener {
	final Gioco game;

	DelayedDismissClickListener(Gioco game) {
		this.game = game;
	}

	@Override
	public void onClick(View v) {
		game.messageDialog.dismiss();
		// new Handler() binds to the looper of the calling thread, which is the UI thread inside
		// onClick, so the runnable also runs there.
		new Handler().postDelayed(new ContinueRunnable(this), 300);
	}
};
