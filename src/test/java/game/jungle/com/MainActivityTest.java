package game.jungle.com;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.google.android.gms.games.PlayGamesStandIn;

import java.time.Duration;

import jungle.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes one instance per test, so each test gets its own server, stopped in tearDown().
	 */
	StandInServer server = StandInServer.start();
	PausedExecutorService background = new PausedExecutorService();
	MainActivity m;

	@Before
	public void setUp() {
		System.setProperty("jungle.server", server.baseUrl());
		PlayGamesStandIn.reset();
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	@After
	public void tearDown() {
		server.stop();
		System.clearProperty("jungle.server");
	}

	void open(int opened) {
		// app_opened is written before the activity is built so that it is there when the activity
		// is created. 0 shows the welcome dialog first.
		RuntimeEnvironment.getApplication().getSharedPreferences("junglemem", 0).edit().putInt("app_opened", opened).commit();
		m = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
	}

	void settle() {
		// Main-looper posts delayed up to 2 s run first. Then the background tasks they started
		// run, and then the results those tasks post back.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		background.runAll();
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void signsInAndStartsGameMain() {
		open(1);
		// With no one signed in, nothing starts until the sign-in click.
		assertNull(shadowOf(m).getNextStartedActivity());
		m.findViewById(R.id.mainsignin).performClick();
		settle();
		assertTrue(PlayGamesStandIn.isSignedIn());
		assertEquals(gameMain.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
		assertTrue(m.isFinishing());
	}

	@Test
	public void firstLaunchShowsWelcomeFirst() {
		PlayGamesStandIn.signIn();
		open(0);
		Dialog welcome = ShadowDialog.getLatestDialog();
		assertTrue(welcome instanceof WelcomeDialog && welcome.isShowing());
		assertNull(shadowOf(m).getNextStartedActivity());
		welcome.findViewById(R.id.welcomeimg).performClick();
		settle();
		assertEquals(gameMain.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void failedLoadShowsConnectionDialog() {
		server.setDown(true);
		PlayGamesStandIn.signIn();
		open(2);
		assertFalse(ShadowDialog.getLatestDialog() instanceof WelcomeDialog);
		// When already signed in, the sign-in button is not shown.
		assertNotEquals(android.view.View.VISIBLE, m.findViewById(R.id.mainsignin).getVisibility());
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof AlertDialog && d.isShowing());
		assertNull(shadowOf(m).getNextStartedActivity());
		// The server is brought back before the retry so the second load succeeds.
		server.setDown(false);
		d.findViewById(R.id.dxbutton).performClick();
		settle();
		assertEquals(gameMain.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
	}
}
