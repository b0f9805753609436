// Stand-in for Google Play Games' Player: id, display name, icon url.
package com.google.android.gms.games;

public class Player {
	private final String id, name, iconUrl;

	public Player(String id, String name, String iconUrl) {
		this.id = id;
		this.name = name;
		this.iconUrl = iconUrl;
	}

	public String getPlayerId() { return id; }

	public String getDisplayName() { return name; }

	public String getIconImageUrl() { return iconUrl; }
}
