/*
 * Holds the icon, texts and cancel view found once by GamesListAdapter, so rebinding a reused row
 * skips findViewById.
 */
package game.jungle.com.adapters;

import android.widget.ImageView;

import game.jungle.com.utils.GameTextView;

class GamesViewHolder {

	ImageView icon;

	GameTextView nickname;

	GameTextView status;

	GameTextView time;
	ImageView cancel;

}
