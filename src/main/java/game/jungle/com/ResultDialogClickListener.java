/*
 * On the result screen, shows the chat dialog already held by gameResult.
 */
package game.jungle.com;

import android.view.View;

class ResultDialogClickListener implements View.OnClickListener {

	final gameResult result;

	ResultDialogClickListener(gameResult result) {
		this.result = result;
	}

	@Override
	public void onClick(View view) {
		result.chatDialog.show();
	}
}
