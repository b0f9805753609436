/*
 * Creates and shows a new community dialog. When the Facebook app is installed, it also builds a
 * LikeView for the page and adds it only after the dialog is shown.
 */
package game.jungle.com;

import com.facebook.widget.LikeView;

class LikeViewRunnable implements Runnable {

	final gameMain game;

	LikeViewRunnable(gameMain game) {
		this.game = game;
	}

	@Override
	public void run() {
		game.communityDialog = new CommunityDialog(game);
		if (game.isFacebookInstalled()) {
			LikeView likeView = new LikeView(game);
			likeView.setObjectId("https://www.facebook.com/example.page");
			game.communityDialog.show();
			game.addLikeButton(likeView);
		} else {
			game.communityDialog.show();
		}
	}
}
