// Stand-in for Google Play Games' Player: b() id, c() display name, g() icon url.
package com.google.android.gms.games;

public class Player {
	private final String id, name, iconUrl;

	public Player(String id, String name, String iconUrl) {
		this.id = id;
		this.name = name;
		this.iconUrl = iconUrl;
	}

	public String b() { return id; }

	public String c() { return name; }

	public String g() { return iconUrl; }
}
