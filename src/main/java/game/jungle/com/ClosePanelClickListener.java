/*
 * Handles a click that closes the friends panel: only in panel mode 1 it switches to mode 0, hides
 * and clears the panel, restores the default list and selects tab 0.
 */
package game.jungle.com;

import android.view.View;

class ClosePanelClickListener implements android.view.View.OnClickListener {

	final FacebookFriends friends;

	ClosePanelClickListener(FacebookFriends f) {

		friends = f;

	}

	@Override
	public void onClick(View v) {
		if(friends.panelMode == 1){
			friends.panelMode = 0;
			friends.friendsPanel.setVisibility(View.INVISIBLE);
			friends.panelItems.clear();
			friends.showDefaultList();
			friends.selectTab(0);
		}
	}

}
