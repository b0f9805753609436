package game.jungle.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.FacebookStandIn;
import com.facebook.Session;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.PlayGamesStandIn;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;

import game.jungle.com.save.GameState;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import jungle.server.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameResultTest {
	StandInServer server;

	@Before
	public void setUp() {
		PlayGamesStandIn.reset();
		FacebookStandIn.reset();
		PlayGamesStandIn.signIn();
		gameMain.matchState = null;
		UILApplication.setPlayerInfo("p1", "Player One", null, "");
		server = StandInServer.start();
		System.setProperty("jungle.server", server.baseUrl());
	}

	@After
	public void tearDown() {
		server.stop();
		System.clearProperty("jungle.server");
	}

	// AsyncTasks run on a real executor: wait for them, then run what they post
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			// Unlike GameMainTest, looper time is not advanced here, only due tasks run.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	// a match where I (p_1) play the even turns and p2 the odd ones, with these scores; six turns finish it
	static TurnBasedMatch match(int... scores) throws Exception {
		Games.TurnBasedMultiplayer.createMatch(null, new TurnBasedMatchConfig(new ArrayList<String>(), 1, 1));
		String id = PlayGamesStandIn.matches().get(PlayGamesStandIn.matches().size() - 1).getMatchId();
		JSONObject o = new JSONObject().put("parole", "").put("tastiera", "abcdefg");
		for (int t = 0; t < scores.length; t++) {
			// The key comes from t: t=0 is round1_p1, t=1 is round1_p2, t=4 is round3_p1.
			// turnCounter is t+1. The JSON goes as UTF-16 bytes.
			byte[] data = o.put("round" + (t / 2 + 1) + "_p" + (t % 2 + 1), scores[t]).put("turnCounter", t + 1).toString().getBytes("UTF-16");
			// The sixth score is p2's and ends the match.
			if (t == 5)
				PlayGamesStandIn.finishMatchAs("p2", id, data);
			else if (t % 2 == 0)
				Games.TurnBasedMultiplayer.takeTurn(null, id, data, "p_2");
			else
				PlayGamesStandIn.takeTurnAs("p2", id, data, "p_1");
		}
		// gameResult reads the match from gameMain.currentMatch.
		return gameMain.currentMatch = PlayGamesStandIn.match(id);
	}

	static gameResult open() throws InterruptedException {
		gameResult r = Robolectric.buildActivity(gameResult.class).setup().get();
		// Waits for both the scores and the achievement task, so tests start from a settled
		// screen.
		waitFor(() -> !text(r, R.id.round1me).isEmpty() && r.achievementTask.getStatus() == android.os.AsyncTask.Status.FINISHED);
		return r;
	}

	@Test
	public void bothPlayersRoundScoresShownAfterATurnOfEach() throws Exception {
		String id = match().getMatchId();
		gameMain.currentState = new GameState();
		Gioco game = new GiocoTest().start("[\"ab\",\"cd\"]", "turnbased");
		// Typing both words scores 20 for round 1 and passes the turn.
		GiocoTest.type(game, "ab");
		GiocoTest.type(game, "cd");
		idle(10);
		gameResult r = open();
		assertEquals("20", text(r, R.id.round1me));
		assertEquals("-", text(r, R.id.round1opp));
		assertEquals("WAITING", text(r, R.id.resultbutton));
		GameState s = GameState.fromBytes(PlayGamesStandIn.match(id).getData());
		s.round1P2 = 15;
		s.turnCounter = 2;
		PlayGamesStandIn.takeTurnAs("p2", id, s.toBytes(), "p_1");
		idle(5000);
		waitFor(() -> text(r, R.id.round1opp).equals("15"));
		assertEquals("15", text(r, R.id.round1opp));
		assertEquals("-", text(r, R.id.round2me));
		// 20 against 15 after one round each.
		assertEquals("20 - 15: you lead", text(r, R.id.resulttext));
		assertEquals("PLAY", text(r, R.id.resultbutton));
	}

	@Test
	public void nextRoundOpensGiocoWithTheServersWords() throws Exception {
		match(20, 15);
		gameResult r = open();
		r.findViewById(R.id.resultbutton).performClick();
		r.choiceDialog.findViewById(R.id.dxbutton).performClick();
		// Confirming the next round spends 200 coins: 1000 leaves 800.
		assertEquals(800, r.prefs.getInt("p1timecoins", 0));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((CheckBox) dialog.findViewById(R.id.checkChoice)).setChecked(true);
		dialog.findViewById(R.id.dxbutton).performClick();
		waitFor(() -> shadowOf(r).peekNextStartedActivity() != null);
		Intent intent = shadowOf(r).getNextStartedActivity();
		assertEquals(Gioco.class.getName(), intent.getComponent().getClassName());
		assertEquals(20, new JSONArray(intent.getStringExtra("paroleturno")).length());
		assertTrue(intent.getBooleanExtra("turnbased", false));
		assertEquals(2, gameMain.currentState.turnCounter);
		assertTrue(r.prefs.getBoolean("choiceChecked", false));
		assertTrue(r.isFinishing());
	}

	@Test
	public void aTurnPaidInTheMenuIsNotChargedAgain() throws Exception {
		// With matchState set, the turn counts as paid in the menu. No choice dialog, no charge,
		// and a rules dialog without the left button.
		gameMain.matchState = GameState.fromBytes(match(20, 15).getData());
		gameResult r = open();
		r.findViewById(R.id.resultbutton).performClick();
		assertFalse(r.choiceDialog.isShowing());
		AlertDialog rules = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(View.VISIBLE, rules.findViewById(R.id.checkChoice).getVisibility());
		assertNotEquals(View.VISIBLE, rules.findViewById(R.id.sxbutton).getVisibility());
		assertEquals(1000, r.prefs.getInt("p1timecoins", 1000));
	}

	@Test
	public void rematchOfAFinishedMatchCostsCoinsAndReopensOnTheNewMatch() throws Exception {
		// My rounds 20 + 30 + 25 = 75, p2's 15 + 10 + 5 = 30. Six turns finish it, so the button
		// reads REMATCH.
		String id = match(20, 15, 30, 10, 25, 5).getMatchId();
		gameResult r = open();
		assertEquals("REMATCH", text(r, R.id.resultbutton));
		r.findViewById(R.id.resultbutton).performClick();
		r.choiceDialog.findViewById(R.id.dxbutton).performClick();
		waitFor(() -> shadowOf(r).peekNextStartedActivity() != null);
		assertEquals(gameResult.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
		assertEquals(800, r.prefs.getInt("p1timecoins", 0));
		assertEquals(PlayGamesStandIn.match(id).getRematchId(), gameMain.currentMatch.getMatchId());
		assertEquals(TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN, gameMain.currentMatch.getTurnStatus());
		// The rematch starts from an empty state with 20 fresh words.
		assertEquals(0, gameMain.currentState.turnCounter);
		assertEquals(0, gameMain.currentState.round1P1);
		assertEquals(20, new org.json.JSONArray(gameMain.currentState.word).length());
	}

	@Test
	public void aRematchWithoutTheServersWordsIsNotStartedAndCostsNothing() throws Exception {
		String id = match(20, 15, 30, 10, 25, 5).getMatchId();
		gameResult r = open();
		// Taken down after the result screen loaded, so only the rematch's word request fails.
		server.setDown(true);
		r.findViewById(R.id.resultbutton).performClick();
		r.choiceDialog.findViewById(R.id.dxbutton).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Check your connection,please.", ShadowToast.getTextOfLatestToast());
		assertNull(PlayGamesStandIn.match(id).getRematchId());
		// Without words no rematch is made and the coins stay at 1000.
		assertEquals(1000, r.prefs.getInt("p1timecoins", 0));
		assertFalse(r.progressDialog.isShowing());
	}

	@Test
	public void aRoundOrRematchNeedsTwoHundredCoins() throws Exception {
		String id = match(20, 15, 30, 10, 25, 5).getMatchId();
		gameResult r = open();
		// 150 coins, below the 200 a round or rematch needs.
		r.prefs.edit().putInt("p1timecoins", 150).commit();
		r.findViewById(R.id.resultbutton).performClick();
		r.choiceDialog.findViewById(R.id.dxbutton).performClick();
		assertEquals(150, r.prefs.getInt("p1timecoins", 0));
		assertTrue(r.choiceDialog.isShowing());
		assertEquals("You need 200 time coins: they come back with time.", ((TextView) r.choiceDialog.findViewById(R.id.alertTextView)).getText().toString());
		assertNull(PlayGamesStandIn.match(id).getRematchId());
	}

	@Test
	public void aWonMatchCountsOnce() throws Exception {
		match(20, 15, 30, 10, 25, 5);
		gameResult r = open();
		assertEquals("75 - 30: you won!", text(r, R.id.resulttext));
		// Matches won is stored as a double's bits in a long.
		assertEquals(1.0, Double.longBitsToDouble(r.prefs.getLong("p1matcheswon", 0L)), 0);
		assertEquals(75, PlayGamesStandIn.score(r.getString(R.string.leaderboard_best_match)));
		// Opening the same won match again must not count it twice.
		open();
		assertEquals(1.0, Double.longBitsToDouble(r.prefs.getLong("p1matcheswon", 0L)), 0);
	}

	@Test
	public void chatPhraseGoesToTheServer() throws Exception {
		String id = match(20, 15).getMatchId();
		gameResult r = open();
		r.findViewById(R.id.resultchat).performClick();
		assertTrue(r.chatDialog.isShowing());
		r.chatDialog.findViewById(R.id.chatbut1).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertArrayEquals(new String[] { id, "p1", "Hello!" }, server.messages().get(0));
		assertEquals("Message sent!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anUnlockedAchievementIsShown() throws Exception {
		// With p1fbshared set, opening the result unlocks the Panda achievement.
		RuntimeEnvironment.getApplication().getSharedPreferences("junglemem", 0).edit().putBoolean("p1fbshared", true).commit();
		match(20, 15);
		gameResult r = open();
		waitFor(() -> r.achievementsLayout.getChildCount() > 0);
		assertTrue(PlayGamesStandIn.unlockedAchievements().contains(r.getString(R.string.achievement_the_panda)));
		assertEquals(1, r.achievementsLayout.getChildCount());
		assertEquals(View.VISIBLE, ((View) r.achievementList.getParent()).getVisibility());
		// Cleared so the click is seen to fill it in.
		r.achievementTitle.setText("");
		r.achievementsLayout.getChildAt(0).performClick();
		assertEquals("The Panda", r.achievementTitle.getText().toString());
		assertEquals("Achievement The Panda", r.achievementDesc.getText().toString());
	}

	@Test
	public void firstStartPromptsTheFacebookLogin() throws Exception {
		match(20, 15);
		gameResult r = open();
		// The first-start dialog appears after a delay of about one second.
		idle(1100);
		assertTrue(r.firstStartDialog.isShowing());
		r.firstStartDialog.findViewById(R.id.dxbutton).performClick();
		idle(10);
		assertTrue(Session.getActiveSession().isOpened());
		assertFalse(r.prefs.getBoolean("firstStart", true));
	}

	@Test
	public void shareLogsInAndPostsThenUsesTheShareDialog() throws Exception {
		match(20, 15, 30, 10, 25, 5);
		gameResult r = open();
		r.findViewById(R.id.resultshare).performClick();
		// With no share dialog present, sharing logs in, posts to me/feed and marks p1fbshared.
		idle(600);
		assertEquals("me/feed", FacebookStandIn.posts().get(0).getString("graph_path"));
		assertTrue(FacebookStandIn.posts().get(0).getString("description").contains("you won!"));
		assertTrue(r.prefs.getBoolean("p1fbshared", false));
		assertFalse(r.progressDialog.isShowing());
		FacebookStandIn.setShareDialogPresent(true);
		r.findViewById(R.id.resultshare).performClick();
		idle(600);
		assertEquals("share_dialog", FacebookStandIn.posts().get(1).getString("graph_path"));
		// The progress dialog closes only once the share dialog's result comes back.
		shadowOf(r).receiveResult(shadowOf(r).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
		assertFalse(r.progressDialog.isShowing());
	}
}
