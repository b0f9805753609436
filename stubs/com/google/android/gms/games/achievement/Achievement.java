// Stand-in for Google Play Games' Achievement: name, description, unlocked image url, state.
package com.google.android.gms.games.achievement;

public class Achievement {
	public static final int STATE_UNLOCKED = 0, STATE_REVEALED = 1;

	private final String name, description, imageUrl;
	private final int state;

	public Achievement(String name, String description, String imageUrl, int state) {
		this.name = name;
		this.description = description;
		this.imageUrl = imageUrl;
		this.state = state;
	}

	public String getName() { return name; }

	public String getDescription() { return description; }

	public String getUnlockedImageUrl() { return imageUrl; }

	public int getState() { return state; }
}
