/*
 * Leaves the result screen: cancels the load task with interruption allowed, saves any pending
 * achievement, then finishes with a slide transition.
 */
package game.jungle.com;

import android.view.View;

class ResultExitClickListener implements View.OnClickListener {

	final gameResult result;

	ResultExitClickListener(gameResult result) {
		this.result = result;
	}

	@Override
	public void onClick(View view) {
		result.loadTask.cancel(true);
		result.saveAchievementPending();
		result.finish();
		result.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
