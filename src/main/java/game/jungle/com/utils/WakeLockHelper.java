package game.jungle.com.utils;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLockHelper {

    private static PowerManager.WakeLock wakeLock;
    
	public static void acquireWakeLock(Context pContext) {

        // Only one lock is held at a time: an earlier one is released before it is replaced.
        if (wakeLock != null) wakeLock.release();

        PowerManager pm = (PowerManager) pContext.getSystemService(Context.POWER_SERVICE);

        // Turns the screen on when acquired and keeps it lit briefly after release.
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK |
          PowerManager.ACQUIRE_CAUSES_WAKEUP |
          PowerManager.ON_AFTER_RELEASE, "WakeLock");

        // No timeout; the lock is held until releaseWakeLock.
        wakeLock.acquire();
    }


    public static void releaseWakeLock() {

        if (wakeLock != null) wakeLock.release();

        wakeLock = null;
    }

}
