/*
 * On each broadcast, reads the message extra, then acquires a wake lock through WakeLockHelper and
 * releases it straight away.
 */
package game.jungle.com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import game.jungle.com.utils.WakeLockHelper;

class MessageReceiver extends BroadcastReceiver {

	final gameMain game;

	MessageReceiver(gameMain game) {
		this.game = game;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The intent must carry extras; otherwise getExtras() returns null and this line throws.
		String message = intent.getExtras().getString("message");
		WakeLockHelper.acquireWakeLock(game.getApplicationContext());
		WakeLockHelper.releaseWakeLock();
	}
}
