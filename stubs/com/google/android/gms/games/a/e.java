// Stand-in for Google Play Games' LoadAchievementsResult: b() status, c() achievements.
package com.google.android.gms.games.a;

import com.google.android.gms.common.api.Status;

import java.util.List;

public class e {
	private final Status status;
	private final List<a_2> achievements;

	public e(Status status, List<a_2> achievements) {
		this.status = status;
		this.achievements = achievements;
	}

	public Status b() { return status; }

	public List<a_2> c() { return achievements; }
}
