// Stand-in for Facebook SDK 3 com.facebook.widget.FacebookDialog: the share dialog is absent unless FacebookStandIn.setShareDialogPresent(true).
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookStandIn;

public class FacebookDialog {
	static final String EXTRA = "com.facebook.platform.extra.";
	private final Activity activity;
	private final Bundle params;

	public enum ShareDialogFeature { SHARE_DIALOG }

	public interface Callback {
		void onComplete(PendingCall pendingCall, Bundle data);
		void onError(PendingCall pendingCall, Exception error, Bundle data);
	}

	public static class PendingCall {
		final Bundle share;
		PendingCall(Bundle share) { this.share = share; }
		public int getRequestCode() { return 0xface; }
	}

	private FacebookDialog(Activity activity, Bundle params) {
		this.activity = activity;
		this.params = params;
	}

	public static boolean canPresentShareDialog(Context context, ShareDialogFeature... features) {
		return FacebookStandIn.shareDialogPresent();
	}

	public PendingCall present() {
		PendingCall call = new PendingCall(FacebookStandIn.post("share_dialog", params));
		activity.startActivityForResult(new Intent("com.facebook.platform.PLATFORM_ACTIVITY"), call.getRequestCode());
		return call;
	}

	public static boolean handleActivityResult(Context context, PendingCall appCall, int requestCode, Intent data,
			Callback callback) {
		if (appCall == null || requestCode != appCall.getRequestCode()) return false;
		String failure = FacebookStandIn.takeFailure();
		Bundle result = new Bundle();
		if (failure != null) {
			FacebookStandIn.posts().remove(appCall.share);
			callback.onError(appCall, new FacebookException(failure), result);
			return true;
		}
		result.putBoolean(EXTRA + "DID_COMPLETE", true);
		result.putString(EXTRA + "COMPLETION_GESTURE", "post");
		result.putString(EXTRA + "POST_ID", FacebookStandIn.meId() + "_" + FacebookStandIn.posts().size());
		callback.onComplete(appCall, result);
		return true;
	}

	public static boolean getNativeDialogDidComplete(Bundle result) { return result.getBoolean(EXTRA + "DID_COMPLETE"); }
	public static String getNativeDialogCompletionGesture(Bundle result) { return result.getString(EXTRA + "COMPLETION_GESTURE"); }
	public static String getNativeDialogPostId(Bundle result) { return result.getString(EXTRA + "POST_ID"); }

	public static class ShareDialogBuilder {
		private final Activity activity;
		private final Bundle params = new Bundle();

		public ShareDialogBuilder(Activity activity) { this.activity = activity; }

		private ShareDialogBuilder put(String key, String value) { params.putString(key, value); return this; }
		public ShareDialogBuilder setLink(String link) { return put("link", link); }
		public ShareDialogBuilder setName(String name) { return put("name", name); }
		public ShareDialogBuilder setCaption(String caption) { return put("caption", caption); }
		public ShareDialogBuilder setDescription(String description) { return put("description", description); }
		public ShareDialogBuilder setPicture(String picture) { return put("picture", picture); }

		public FacebookDialog build() {
			if (!FacebookStandIn.shareDialogPresent()) throw new FacebookException("Unable to present share dialog.");
			return new FacebookDialog(activity, params);
		}
	}
}
