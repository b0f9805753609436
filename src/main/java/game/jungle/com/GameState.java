package game.jungle.com;

import android.util.Log;

class GameState {
	static String[] keyboardLetters = { "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
			"n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z" };
	boolean matchActive;

	void log(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}
}
