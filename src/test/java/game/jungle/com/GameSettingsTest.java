package game.jungle.com;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.widget.SeekBar;

import com.facebook.FacebookStandIn;
import com.facebook.Session;
import com.google.android.gms.games.PlayGamesStandIn;

import jungle.server.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameSettingsTest {
	/**
	 * One server serves every test in the class, so reset() puts its version back to 1 and its
	 * words back to non-empty before each test. Otherwise a test that changes them would leak into
	 * the next one.
	 */
	static StandInServer server;
	/**
	 * AsyncTask background work waits here until runTasks() calls runAll(). This lets a test see
	 * in-between state, such as waitDialog showing, before the task finishes.
	 */
	PausedExecutorService background = new PausedExecutorService();
	gameSettings s;

	@BeforeClass
	public static void startServer() {
		server = StandInServer.start();
		// The app's requests go to the local server through the jungle.server property.
		// noServerShowsConnectionError changes this property after open() and still gets an error,
		// so the value is read when a request is made.
		System.setProperty("jungle.server", server.baseUrl());
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
		System.clearProperty("jungle.server");
	}

	@Before
	public void reset() {
		server.setVersion(1);
		server.setWordsEmpty(false);
		PlayGamesStandIn.reset();
		FacebookStandIn.reset();
		// The executor is a new instance for each test, so it has to be installed again each time.
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	// runs the AsyncTasks' background work, then their onPostExecute on the main looper
	void runTasks() {
		background.runAll();
		shadowOf(getMainLooper()).idle();
	}

	void open() {
		s = Robolectric.buildActivity(gameSettings.class).setup().get();
		// Opening runs the tasks started at launch, and the update-dialog tests depend on that.
		runTasks();
	}

	void click(int id) {
		s.findViewById(id).performClick();
		// This runs only main-looper work. Background tasks started by the click stay queued until
		// runTasks().
		shadowOf(getMainLooper()).idle();
	}

	Intent nextStarted() {
		return shadowOf(s).getNextStartedActivity();
	}

	@Test
	public void musicOffAndOn() {
		PlayGamesStandIn.signIn();
		open();
		assertEquals("game.jungle.com.services.menuSongService",
				shadowOf(s).getNextStartedService().getComponent().getClassName());
		click(R.id.onMusic);
		// The default is the opposite of the expected value, so a key that was never written fails
		// the assertion.
		assertFalse(s.prefs.getBoolean("music", true));
		assertTrue(s.musicIcon.getBackground() instanceof AnimationDrawable);
		assertNotNull(shadowOf(s).getNextStoppedService());
		click(R.id.offMusic);
		assertTrue(s.prefs.getBoolean("music", false));
		assertNotNull(shadowOf(s).getNextStartedService());
	}

	@Test
	public void notificationsOffAndOn() {
		open();
		click(R.id.onNotifications);
		assertFalse(s.prefs.getBoolean("notifications", true));
		click(R.id.offNotifications);
		assertTrue(s.prefs.getBoolean("notifications", false));
	}

	@Test
	public void chooseAvatar() {
		open();
		assertEquals(android.view.View.VISIBLE, s.findViewById(R.id.avataroptions).getVisibility());
		click(R.id.avatar3);
		// avatarN stores N - 1: avatar3 gives 2 and avatar6 gives 5.
		assertEquals(2, s.prefs.getInt("avatar", 0));
		click(R.id.avatar6);
		assertEquals(5, s.prefs.getInt("avatar", 0));
		SeekBar bar = (SeekBar) s.findViewById(R.id.scrollbar);
		click(R.id.scroll2right);
		click(R.id.scroll2right);
		// Each arrow click moves the bar 10: two right clicks give 20 and one left click gives 10.
		assertEquals(20, bar.getProgress());
		click(R.id.scroll2left);
		assertEquals(10, bar.getProgress());
	}

	@Test
	public void facebookLoginAndLogout() {
		open();
		click(R.id.fbimage);
		assertTrue(s.facebookDialog.isShowing());
		s.facebookDialog.findViewById(R.id.dxbutton).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(s.facebookDialog.isShowing());
		assertTrue(Session.getActiveSession().isOpened());
		assertEquals("Logged In", ShadowToast.getTextOfLatestToast());
		click(R.id.fbimage);
		assertTrue(Session.getActiveSession().isClosed());
		assertEquals("Logged Out", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void googleSignInAchievementsAndSignOut() {
		open();
		assertEquals(android.view.View.GONE, s.findViewById(R.id.setmyachievements).getVisibility());
		click(R.id.gpimage);
		assertTrue(PlayGamesStandIn.isSignedIn());
		assertEquals(android.view.View.VISIBLE, s.findViewById(R.id.avatar4user).getVisibility());
		assertEquals("Player One", ((android.widget.TextView) s.findViewById(R.id.setusername)).getText().toString());
		click(R.id.setmyachievements);
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS",
				shadowOf(s).getNextStartedActivityForResult().intent.getAction());
		click(R.id.gpimage);
		assertTrue(s.googleLogoutDialog.isShowing());
		s.googleLogoutDialog.findViewById(R.id.dxbutton).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(PlayGamesStandIn.isSignedIn());
		assertFalse(s.googleLogoutDialog.isShowing());
		assertEquals(android.view.View.VISIBLE, s.findViewById(R.id.avataroptions).getVisibility());
		assertEquals("Logged Out From Google+", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tutorialStartsGioco() {
		open();
		click(R.id.tutorialbut);
		assertTrue(s.waitDialog.isShowing());
		runTasks();
		Intent started = nextStarted();
		assertEquals(Gioco.class.getName(), started.getComponent().getClassName());
		// paroleturno is a JSON array of strings.
		assertTrue(started.getStringExtra("paroleturno").startsWith("[\""));
		// The tutorial keyboard string is 26 characters long.
		assertEquals(26, started.getStringExtra("tastiera").length());
		assertTrue(started.getBooleanExtra("tutorial", false));
		assertTrue(started.getBooleanExtra("settings", false));
		assertFalse(s.waitDialog.isShowing());
	}

	@Test
	public void emptyWordsShowMaintenance() {
		server.setWordsEmpty(true);
		open();
		click(R.id.tutorialbut);
		runTasks();
		assertTrue(s.maintenanceDialog.isShowing());
		assertFalse(s.waitDialog.isShowing());
		assertNull(nextStarted());
	}

	@Test
	public void noServerShowsConnectionError() {
		open();
		// Nothing is expected to listen on port 1, so the request fails. finally puts the URL back
		// because the server is shared with later tests.
		System.setProperty("jungle.server", "http://127.0.0.1:1/");
		try {
			click(R.id.tutorialbut);
			runTasks();
		} finally {
			System.setProperty("jungle.server", server.baseUrl());
		}
		assertTrue(s.connectionDialog.isShowing());
		assertFalse(s.waitDialog.isShowing());
		assertNull(nextStarted());
	}

	@Test
	public void newerVersionShowsUpdateDialog() {
		server.setVersion(2);
		open();
		assertTrue(s.updateDialog.isShowing());
		s.updateDialog.findViewById(R.id.dxbutton).performClick();
		// There is no idle here, so the dialog must be dismissed synchronously by the click.
		assertFalse(s.updateDialog.isShowing());
		Intent store = nextStarted();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=game.jungle.com", store.getDataString());
	}

	@Test
	public void sameVersionShowsNoDialog() {
		open();
		// The server's version 1, set in reset(), gives no dialog; version 2 does.
		assertFalse(s.updateDialog.isShowing());
	}

	@Test
	public void backFinishes() {
		open();
		click(R.id.setfrecciaback);
		assertTrue(s.isFinishing());
	}
}
