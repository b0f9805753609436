// Stand-in for Google Play Games' Achievements: the achievements screen, load and unlock, kept by PlayGamesStandIn.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.PlayGamesStandIn;

import java.util.List;

public class Achievements {
	public static class LoadAchievementsResult {
		private final Status status;
		private final List<Achievement> achievements;

		public LoadAchievementsResult(Status status, List<Achievement> achievements) {
			this.status = status;
			this.achievements = achievements;
		}

		public Status getStatus() { return status; }

		public List<Achievement> getAchievements() { return achievements; }
	}

	public static class UpdateAchievementResult {
		private final Status status;

		public UpdateAchievementResult(Status status) {
			this.status = status;
		}

		public Status getStatus() { return status; }
	}

	public Intent getAchievementsIntent(GoogleApiClient client) {
		return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
	}

	/**
	 * forceReload is ignored; the list is rebuilt from the app's resources on every call.
	 */
	public PendingResult<LoadAchievementsResult> load(GoogleApiClient client, boolean forceReload) {
		return new PendingResult<LoadAchievementsResult>(new LoadAchievementsResult(new Status(GamesStatusCodes.STATUS_OK),
				PlayGamesStandIn.achievements(client.context)));
	}

	/**
	 * Always reports success and records any id, unlike Play Games, where an unlock can fail.
	 */
	public PendingResult<UpdateAchievementResult> unlockImmediate(GoogleApiClient client, String achievementId) {
		PlayGamesStandIn.unlockedAchievements().add(achievementId);
		return new PendingResult<UpdateAchievementResult>(new UpdateAchievementResult(new Status(GamesStatusCodes.STATUS_OK)));
	}
}
