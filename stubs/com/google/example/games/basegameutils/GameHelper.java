// Stand-in for BaseGameUtils' GameHelper: sign-in to the in-process Play Games stand-in (PlayGamesStandIn), callbacks posted.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.PlayGamesStandIn;

public class GameHelper {
	private final GoogleApiClient client;
	private c listener;

	public GameHelper(Activity activity, int clientsFlags) {
		client = new GoogleApiClient(activity.getApplicationContext());
	}

	public void setup(c listener) {
		this.listener = listener;
	}

	public void b(int maxAutoSignInAttempts) {
	}

	public void onStart(Activity activity) {
		tell(PlayGamesStandIn.isSignedIn());
	}

	public void d() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public GoogleApiClient b() {
		return client;
	}

	public GoogleApiClient getApiClient() {
		return client;
	}

	public boolean c() {
		return PlayGamesStandIn.isSignedIn();
	}

	public void e() {
		PlayGamesStandIn.signOut();
	}

	public void f() {
		tell(PlayGamesStandIn.signIn());
	}

	private void tell(final boolean signedIn) {
		final c l = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (signedIn)
					l.f_();
				else
					l.e_();
			}
		});
	}
}
