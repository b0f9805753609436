package game.jungle.com;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import game.jungle.com.adapters.DailyPlayerAdapter;
import game.jungle.com.model.GameRecord;

import java.time.Duration;

import jungle.server.StandInServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class GameDailyTest {
	/**
	 * JUnit builds a new instance per test, so each test gets its own server, stopped in tearDown.
	 */
	StandInServer server = StandInServer.start();
	PausedExecutorService background = new PausedExecutorService();
	gameDaily d;

	@Before
	public void setUp() {
		// Set before any activity is built, since the screens read the server address from it.
		System.setProperty("jungle.server", server.baseUrl());
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	@After
	public void tearDown() {
		server.stop();
		System.clearProperty("jungle.server");
	}

	void open() {
		d = Robolectric.buildActivity(gameDaily.class).setup().get();
		runTasks();
	}

	void runTasks() {
		// Background work first, then the main looper, so results the tasks post are delivered.
		background.runAll();
		shadowOf(getMainLooper()).idle();
	}

	GameRecord row(int i) {
		return (GameRecord) d.playersList.getAdapter().getItem(i);
	}

	@Test
	public void showsTodayAndYesterdayRankings() {
		server.addScore(false, "p1", "Ann", "", 90);
		server.addScore(false, "p2", "Bob", "", 120);
		// true marks a score for yesterday, so Cid shows only on the yesterday tab.
		server.addScore(true, "p3", "Cid", "", 50);
		open();
		// Rows sort by score, highest first: Bob 120 is rank 1 and Ann 90 is second.
		assertEquals(2, d.playersList.getAdapter().getCount());
		assertEquals("Bob", row(0).displayName);
		assertEquals(1, row(0).rank);
		assertEquals(90, row(1).score);
		assertEquals(View.INVISIBLE, d.hourglassLayout.getVisibility());
		d.yesterdayTab.performClick();
		// The hourglass is visible while the yesterday load is still queued.
		assertEquals(View.VISIBLE, d.hourglassLayout.getVisibility());
		runTasks();
		assertEquals(0, d.tabIndex);
		assertEquals(1, d.playersList.getAdapter().getCount());
		assertEquals("Cid", row(0).displayName);
	}

	@Test
	public void countdownFormatsAndTicks() {
		// 3723000 ms is 1 h 2 min 3 s, giving "01:02:03".
		assertEquals("01:02:03", gameDaily.formatCountdown(3723000L, "HH:mm:ss"));
		open();
		// At most 86400000 ms, one day.
		assertTrue(d.millisUntilReset <= 86400000L);
		long before = d.millisUntilReset;
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(d.millisUntilReset < before);
		assertTrue(d.timerText.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	public void starsForTheFirstThreeOnReusedRows() {
		open();
		DailyPlayerAdapter a = new DailyPlayerAdapter(d, R.layout.dailyplayer);
		int[] stars = { R.drawable.goldstar, R.drawable.silverstar, R.drawable.bronzestar, 0 };
		for (int i = 0; i < 4; i++) {
			GameRecord r = new GameRecord(null, null, "P_" + i, null, 100 - i);
			r.avatarUrl = "";
			r.rank = i + 1;
			a.addItem(r);
		}
		View v = null;
		// One row view is reused across positions out of order, so every field must be reset on
		// each call. Rank 4 must hide a star left by a previous rank.
		for (int i : new int[] { 2, 0, 1, 3 }) {
			v = a.getView(i, v, d.playersList);
			ImageView star = v.findViewById(R.id.starDaily);
			assertEquals((i + 1) + ".", ((android.widget.TextView) v.findViewById(R.id.nDaily)).getText().toString());
			assertEquals(String.valueOf(100 - i), ((android.widget.TextView) v.findViewById(R.id.scoreDaily)).getText().toString());
			if (stars[i] != 0) {
				assertEquals(stars[i], shadowOf(star.getDrawable()).getCreatedFromResId());
				assertEquals(View.VISIBLE, star.getVisibility());
			} else
				assertEquals(View.INVISIBLE, star.getVisibility());
		}
	}

	@Test
	public void failedLoadShowsError() {
		// When the server is down, the error dialog shows, and the list still has an adapter,
		// though an empty one.
		server.setDown(true);
		open();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertSame(d.challengeDialog, ShadowDialog.getLatestDialog());
		assertEquals(0, d.playersList.getAdapter().getCount());
	}

	@Test
	public void playsTodaysChallenge() throws Exception {
		open();
		d.findViewById(R.id.dailyplay).performClick();
		runTasks();
		Intent game = shadowOf(d).getNextStartedActivity();
		assertEquals(Gioco.class.getName(), game.getComponent().getClassName());
		assertTrue(game.getBooleanExtra("daily", false));
		// A daily game carries 20 words and a 26-letter keyboard.
		assertEquals(20, new JSONArray(game.getStringExtra("paroleturno")).length());
		assertEquals(26, game.getStringExtra("tastiera").length());
	}
}
