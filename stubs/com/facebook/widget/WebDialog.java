// Stand-in for Facebook SDK 3 com.facebook.widget.WebDialog (requests dialog): kept in FacebookStandIn.requests(), answered on the main looper.
package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookStandIn;
import com.facebook.Session;

public class WebDialog {
	private final Bundle params;
	private final OnCompleteListener listener;

	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	WebDialog(Bundle params, OnCompleteListener listener) {
		this.params = params == null ? new Bundle() : params;
		this.listener = listener;
	}

	public void show() {
		final String failure = FacebookStandIn.takeFailure();
		final Bundle values = new Bundle();
		if (failure == null) {
			values.putString("request", FacebookStandIn.requestSent(params));
			String to = params.getString("to");
			String[] ids = to == null || to.length() == 0 ? new String[0] : to.split(",");
			for (int i = 0; i < ids.length; i++) values.putString("to[" + i + "]", ids[i].trim());
		}
		if (listener != null) FacebookStandIn.post(new Runnable() {
			public void run() { listener.onComplete(values, failure == null ? null : new FacebookException(failure)); }
		});
	}

	public static class RequestsDialogBuilder {
		private final Bundle params;
		private OnCompleteListener listener;

		public RequestsDialogBuilder(Context context, Session session, Bundle parameters) { params = parameters; }

		public RequestsDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() { return new WebDialog(params, listener); }
	}
}
