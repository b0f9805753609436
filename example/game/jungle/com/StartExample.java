package game.jungle.com;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import jungle.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

// Start example: Robolectric plays the host. It starts the game-server stand-in on loopback,
// points the server setting at it, launches MainActivity, signs in through the Play Games
// stand-in and prints what each screen shows until the main menu (gameMain) is up.
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	PausedExecutorService background = new PausedExecutorService();

	@Test
	public void start() {
		StandInServer server = StandInServer.start();
		System.setProperty("jungle.server", server.baseUrl());
		ShadowPausedAsyncTask.overrideExecutor(background);
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
		print(main);
		main.findViewById(R.id.mainsignin).performClick();
		settle();
		Dialog welcome = ShadowDialog.getLatestDialog();
		if (welcome != null && welcome.isShowing()) {
			print("WelcomeDialog", welcome.getWindow().getDecorView());
			welcome.dismiss();
			settle();
		}
		Intent next = shadowOf(main).getNextStartedActivity();
		Activity menu = Robolectric.buildActivity(gameMain.class, next).setup().get();
		settle();
		print(menu);
		server.stop();
	}

	void settle() {
		for (int i = 0; i < 3; i++) {
			shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
			background.runAll();
		}
		shadowOf(getMainLooper()).idle();
	}

	void print(Activity a) {
		print(a.getClass().getSimpleName(), a.getWindow().getDecorView());
	}

	void print(String screen, View root) {
		System.out.println("== " + screen);
		walk(root);
	}

	void walk(View v) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("  " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				walk(((ViewGroup) v).getChildAt(i));
	}
}
