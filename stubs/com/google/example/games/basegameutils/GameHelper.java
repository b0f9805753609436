// Stand-in for BaseGameUtils' GameHelper: sign-in to the in-process Play Games stand-in (PlayGamesStandIn), callbacks posted.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.PlayGamesStandIn;

public class GameHelper {
	public static final int CLIENT_GAMES = 1;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final GoogleApiClient client;
	private GameHelperListener listener;

	public GameHelper(Activity activity, int clientsFlags) {
		client = new GoogleApiClient(activity.getApplicationContext());
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	/**
	 * Empty in this stub; the real GameHelper caps automatic sign-in attempts at this count.
	 */
	public void setMaxAutoSignInAttempts(int maxAutoSignInAttempts) {
	}

	public void onStart(Activity activity) {
		tell(PlayGamesStandIn.isSignedIn());
	}

	public void onStop() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public GoogleApiClient getApiClient() {
		return client;
	}

	public boolean isSignedIn() {
		return PlayGamesStandIn.isSignedIn();
	}

	public void signOut() {
		PlayGamesStandIn.signOut();
	}

	public void beginUserInitiatedSignIn() {
		tell(PlayGamesStandIn.signIn());
	}

	private void tell(final boolean signedIn) {
		final GameHelperListener l = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (signedIn)
					l.onSignInSucceeded();
				else
					l.onSignInFailed();
			}
		});
	}
}
