package game.jungle.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.FacebookStandIn;
import com.google.android.gms.games.PlayGamesStandIn;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;

import com.sun.net.httpserver.HttpServer;

import game.jungle.com.save.GameState;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import jungle.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GiocoTest {
	/**
	 * The server is started only by serve(), so tearDown() stops it only when it was started.
	 */
	StandInServer server;

	@Before
	public void setUp() {
		PlayGamesStandIn.reset();
		FacebookStandIn.reset();
		// Player id "p1" is the prefix of per-player preference keys such as p1wordstyped and
		// p1fbshared.
		UILApplication.setPlayerInfo("p1", "Ann", "ann@example.com", "");
	}

	@After
	public void tearDown() {
		if (server != null)
			server.stop();
		System.clearProperty("jungle.server");
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	// Starts Gioco as its starters do and runs the countdown (message dialog first when there is one).
	Gioco start(String words, String extra) {
		// Every test word uses only the letters a to g. key() returns null for a letter that is
		// not on this keyboard, and type() then throws NullPointerException.
		Intent intent = new Intent().putExtra("paroleturno", words).putExtra("tastiera", "abcdefg");
		if (extra != null)
			intent.putExtra(extra, true);
		Gioco game = Robolectric.buildActivity(Gioco.class, intent).setup().get();
		// After 600 ms any message dialog is up. Once it is dismissed, 3000 ms lets the countdown
		// finish, and matchActive becomes 1.
		idle(600);
		if (game.messageDialog.isShowing()) {
			game.messageDialog.findViewById(R.id.dxbutton).performClick();
			idle(300);
		}
		idle(3000);
		assertEquals(1, game.matchActive);
		return game;
	}

	static void type(Gioco game, String letters) {
		for (char ch : letters.toCharArray())
			key(game.keyboard, String.valueOf(ch)).performClick();
	}

	/**
	 * This is a depth-first search by label. Every leaf view must be a Button, or the cast throws.
	 */
	static View key(ViewGroup group, String letter) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			View found = v instanceof ViewGroup ? key((ViewGroup) v, letter)
					: ((Button) v).getText().toString().equals(letter) ? v : null;
			if (found != null)
				return found;
		}
		return null;
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	// AsyncTasks run on a real executor: wait for them, then run what they post.
	static void waitFor(Gioco game) throws InterruptedException {
		// It waits at most 100 × 50 ms, about 5 s, without failing. A missing scoreDialog then
		// fails at the caller's assertion.
		for (int i = 0; i < 100 && game.scoreDialog == null; i++) {
			Thread.sleep(50);
			idle(10);
		}
	}

	@Test
	public void trainingEndsWithScoreDialogAndBackToStarter() {
		Gioco game = start("[\"bad\",\"cage\"]", null);
		assertEquals("bad", game.wordText.getText().toString());
		type(game, "bad");
		type(game, "cage");
		idle(10);
		// In this sequence the words score 5, 15, 5, 25. Two words give 5 + 15 = 20.
		assertEquals(20, game.score);
		assertEquals(ScoreDialog.class, ShadowDialog.getLatestDialog().getClass());
		assertTrue(text(game.scoreDialog, R.id.alertscoreTextView).contains("Correct Words: 2"));
		// The count is stored as a double's bit pattern in a long, so it is read back with
		// longBitsToDouble.
		assertEquals(2.0, Double.longBitsToDouble(game.prefs.getLong("p1wordstyped", 0L)), 0);
		game.scoreDialog.findViewById(R.id.scorecancelbutton).performClick();
		assertTrue(game.isFinishing());
	}

	@Test
	public void comboStepsAndWrongWordResetsIt() {
		Gioco game = start("[\"ab\",\"cd\",\"ef\",\"ga\",\"bc\",\"de\",\"fg\"]", null);
		type(game, "ab");
		assertEquals(5, game.score);
		type(game, "cd");
		assertEquals(5 + 15, game.score);
		assertEquals("Combo x2", game.comboButton.getText().toString());
		type(game, "ef");
		type(game, "ga");
		// ef adds 5 and ga adds 25.
		assertEquals(20 + 5 + 25, game.score);
		type(game, "bb");
		assertEquals(0, game.combo);
		assertEquals(1, game.wrongWords);
		// A wrong word leaves the score unchanged and sets combo to 0. The next correct word
		// scores 5 again.
		assertEquals(50, game.score);
		type(game, "de");
		assertEquals(55, game.score);
		// Only correct words are counted: ab, cd, ef, ga and de make 5, and bb does not count.
		assertEquals(5, game.wordsTyped);
	}

	@Test
	public void timeOutEndsTheRound() {
		Gioco game = start("[\"ab\",\"cd\",\"ef\"]", null);
		type(game, "ab");
		// 61 s covers the 60 s round with a margin.
		idle(61000);
		assertEquals("00:00", game.timerText.getText().toString());
		assertEquals(0, game.matchActive);
		assertNotNull(game.scoreDialog);
		assertTrue(text(game.scoreDialog, R.id.alertscoreTextView).contains("Correct Words: 1"));
		// Typing after time-out must not score, so the score stays 5.
		type(game, "cd");
		assertEquals(5, game.score);
	}

	@Test
	public void trainingShareGoesToFacebook() {
		Gioco game = start("[\"ab\"]", "tutorial");
		type(game, "ab");
		idle(10);
		game.scoreDialog.findViewById(R.id.scoresharebutton).performClick();
		idle(10);
		assertEquals("me/feed", FacebookStandIn.posts().get(0).getString("graph_path"));
		assertTrue(game.prefs.getBoolean("p1fbshared", false));
		assertTrue(game.isFinishing());
	}

	StandInServer serve() {
		server = StandInServer.start();
		System.setProperty("jungle.server", server.baseUrl());
		return server;
	}

	Gioco playDaily() throws InterruptedException {
		Gioco game = start("[\"ab\",\"cd\"]", "daily");
		type(game, "ab");
		type(game, "cd");
		idle(10);
		waitFor(game);
		return game;
	}

	@Test
	public void dailyShowsThePosition() throws InterruptedException {
		serve();
		Gioco game = playDaily();
		assertEquals("Today's position: 1", text(game.scoreDialog, R.id.namescoredialog));
	}

	@Test
	public void dailyShowsTheErrorForFalse() throws InterruptedException {
		serve().setRankingOff(true);
		Gioco game = playDaily();
		assertEquals(game.getString(R.string.gioco_daily_error), text(game.scoreDialog, R.id.namescoredialog));
	}

	@Test
	public void dailyShowsTheErrorWhenTheServerFails() throws InterruptedException {
		serve().setDown(true);
		Gioco game = playDaily();
		assertFalse(game.waitDialog.isShowing());
		assertEquals(game.getString(R.string.gioco_daily_error), text(game.scoreDialog, R.id.namescoredialog));
	}

	@Test
	public void dailyShowsTheErrorForAnAnswerThatIsNoNumber() throws Exception {
		HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		page.createContext("/", ex -> {
			// 13 is the byte length of "<html></html>". A non-number answer must give the same
			// error as false or a failed request.
			ex.sendResponseHeaders(200, 13);
			ex.getResponseBody().write("<html></html>".getBytes());
			ex.close();
		});
		page.start();
		System.setProperty("jungle.server", "http://127.0.0.1:" + page.getAddress().getPort() + "/");
		Gioco game = playDaily();
		// The server can stop here because waitFor() has already seen the result arrive.
		page.stop(0);
		assertEquals(game.getString(R.string.gioco_daily_error), text(game.scoreDialog, R.id.namescoredialog));
	}

	TurnBasedMatch newMatch() {
		PlayGamesStandIn.signIn();
		Games.TurnBasedMultiplayer.createMatch(null, new TurnBasedMatchConfig(new ArrayList<String>(), 1, 1));
		gameMain.currentMatch = PlayGamesStandIn.matches().get(0);
		gameMain.currentState = new GameState();
		return gameMain.currentMatch;
	}

	@Test
	public void turnBasedTurnGoesToGameResult() {
		TurnBasedMatch match = newMatch();
		Gioco game = start("[\"ab\",\"cd\"]", "turnbased");
		type(game, "ab");
		type(game, "cd");
		idle(10);
		// With turnCounter 0, the turn fills round1P1 and the counter becomes 1.
		assertEquals(20, gameMain.currentState.round1P1);
		assertEquals(1, gameMain.currentState.turnCounter);
		// This checks the data written to the match, not only the local state.
		assertEquals(20, GameState.fromBytes(PlayGamesStandIn.match(match.getMatchId()).getData()).round1P1);
		assertEquals(gameResult.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void surrenderScoresZeroForTheTurn() {
		newMatch();
		// At turnCounter 1 the turn belongs to player 2, so surrender writes round1P2. It writes 0
		// even though ab already scored.
		gameMain.currentState.turnCounter = 1;
		Gioco game = start("[\"ab\",\"cd\"]", "turnbased");
		type(game, "ab");
		game.findViewById(R.id.surrenderButton).performClick();
		game.surrenderDialog.findViewById(R.id.dxbutton).performClick();
		idle(10);
		assertEquals(0, gameMain.currentState.round1P2);
		assertEquals(2, gameMain.currentState.turnCounter);
		assertEquals(gameResult.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
