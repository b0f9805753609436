// Stand-in for Google Play services' PendingResult: the result is ready; callbacks are posted on the main looper.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R> {
	private final R result;

	public PendingResult(R result) {
		this.result = result;
	}

	public void setResultCallback(final ResultCallback<R> cb) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() { cb.onResult(result); }
		});
	}
}
