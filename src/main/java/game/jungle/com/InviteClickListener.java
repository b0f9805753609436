/*
 * Opens the turn-based opponent picker for exactly one opponent with automatching allowed, then
 * stops the music service.
 */
package game.jungle.com;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.games.Games;

class InviteClickListener implements View.OnClickListener {

	final gameMain game;

	InviteClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		Intent intent = Games.TurnBasedMultiplayer.getSelectOpponentsIntent(game.gamesHelper.getApiClient(), 1, 1,
				true);
		// The pick returns to the activity's onActivityResult under request code 428.
		game.startActivityForResult(intent, 428);
		game.overridePendingTransition(R.anim.push_left_in,
				R.anim.push_left_out);
		game.stopService(game.musicIntent);
	}
}
