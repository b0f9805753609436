/*
 * Holds the name and avatar views found once by FriendAdapter, so reused rows skip findViewById.
 */
package game.jungle.com.adapters;

import android.widget.ImageView;

import game.jungle.com.utils.GameTextView;

class FriendViewHolder {
	GameTextView name;
	ImageView avatar;
}
