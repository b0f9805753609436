/*
 * Holds the row views found once by DailyPlayerAdapter, so rebinding a reused row skips the
 * findViewById lookups.
 */
package game.jungle.com.adapters;

import android.widget.ImageView;

import game.jungle.com.utils.GameTextView;

class DailyViewHolder {
	ImageView icon;
	ImageView star;
	GameTextView nickname;
	GameTextView rank;
	GameTextView score;
}
