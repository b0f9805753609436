/*
 * Opens the gameSettings activity, calling overridePendingTransition right after startActivity so
 * the slide applies to this launch.
 */
package game.jungle.com;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {

	final gameMain game;

	SettingsClickListener(gameMain game) {
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(game, gameSettings.class);
		game.startActivity(intent);
		game.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
