// Stand-in for Facebook SDK 3 com.facebook.widget.LikeView: a click is kept in FacebookStandIn.likes().
package com.facebook.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.FacebookStandIn;

public class LikeView extends FrameLayout {
	private String objectId;

	public LikeView(Context context) { super(context); }

	public void setObjectId(String objectId) { this.objectId = objectId; }

	@Override
	public boolean performClick() {
		FacebookStandIn.likeClicked(objectId);
		return super.performClick();
	}
}
