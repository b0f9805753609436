/*
 * Handles a click that opens the friends panel: only in panel mode 0 it switches to mode 1, shows
 * the loading dialog and the panel, loads its items and selects tab 1.
 */
package game.jungle.com;

import android.view.View;

class OpenPanelClickListener implements android.view.View.OnClickListener {

	final FacebookFriends friends;

	OpenPanelClickListener(FacebookFriends f) {
		friends = f;
	}

	@Override
	public void onClick(View v) {
		if(friends.panelMode == 0) {
			friends.panelMode = 1;
			friends.loadingDialog.show();
			friends.friendsPanel.setVisibility(View.VISIBLE);
			friends.loadPanelItems();
			friends.selectTab(1);
		}

	}

}
