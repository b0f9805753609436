/*
 * Chains the main menu entrance. The header becomes visible as its animation starts. When that
 * animation ends, the modes and match list layouts animate in.
 */
package game.jungle.com;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class MenuAnimationListener implements Animation.AnimationListener {

	final gameMain game;

	MenuAnimationListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Animate the other two layouts in once the header is shown.
		Animation mainAnim2 = AnimationUtils.loadAnimation(game,
				R.anim.gamemodesanim);
		Animation mainAnim3 = AnimationUtils.loadAnimation(game,
				R.anim.gamelistanim);

		game.modesLayout.startAnimation(mainAnim2);
		game.matchListLayout.startAnimation(mainAnim3);
		game.modesLayout.setVisibility(View.VISIBLE);
		game.matchListLayout.setVisibility(View.VISIBLE);
		// A delayed start fires only when app_opened is 3, or when it is 10 with community_show
		// true. For example, 10 with community_show false skips it.
		if ((game.prefs.getInt("app_opened", 0) == 3)
				|| ((game.prefs.getInt("app_opened", 0) == 10) && game.prefs
						.getBoolean("community_show", true))) {
			game.delayedStart();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		game.headerLayout.setVisibility(View.VISIBLE);
	}
}
