// Stand-in for Google Play Games' Achievement: a() name, b() description, c() unlocked image url, d() state (0 unlocked, 1 revealed).
package com.google.android.gms.games.a;

public class a_2 {
	private final String name, description, imageUrl;
	private final int state;

	public a_2(String name, String description, String imageUrl, int state) {
		this.name = name;
		this.description = description;
		this.imageUrl = imageUrl;
		this.state = state;
	}

	public String a() { return name; }

	public String b() { return description; }

	public String c() { return imageUrl; }

	public int d() { return state; }
}
