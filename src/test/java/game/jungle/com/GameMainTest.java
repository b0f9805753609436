package game.jungle.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.FacebookStandIn;
import com.facebook.Session;
import com.facebook.widget.LikeView;
import com.google.android.gms.games.PlayGamesStandIn;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;

import game.jungle.com.save.GameState;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import jungle.server.StandInServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest {
	StandInServer server;
	gameMain g;

	@Before
	public void setUp() {
		PlayGamesStandIn.reset();
		FacebookStandIn.reset();
		// pendingInvite is static and outlives a test, so it is cleared here.
		gameMain.pendingInvite = "";
		server = StandInServer.start();
		System.setProperty("jungle.server", server.baseUrl());
		// Keeps the first-start prompt out of the tests.
		prefs().putBoolean("firstStart", false).commit();
	}

	@After
	public void tearDown() {
		server.stop();
		System.clearProperty("jungle.server");
	}

	static android.content.SharedPreferences.Editor prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("junglemem", 0).edit();
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	// AsyncTasks run on a real executor: wait for them, then run what they post
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Up to 100 rounds of 50 ms real sleep plus 10 ms of looper time. It ends quietly, so the
		// assertion after it reports a timeout.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle(10);
		}
	}

	gameMain open(boolean signedIn) {
		if (signedIn)
			PlayGamesStandIn.signIn();
		g = Robolectric.buildActivity(gameMain.class).setup().get();
		// Gives delayed startup work three seconds of looper time.
		idle(3000);
		return g;
	}

	void click(int id) {
		g.findViewById(id).performClick();
		idle(500);
	}

	static void click(Dialog d, int id) {
		d.findViewById(id).performClick();
		idle(500);
	}

	static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	Intent started(Class<? extends Activity> screen) throws InterruptedException {
		waitFor(() -> shadowOf(g).peekNextStartedActivity() != null);
		Intent intent = shadowOf(g).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	// a match against p2 after my first turn (p2Played: p2 played too, my turn again)
	static String match(boolean p2Played) {
		Games.TurnBasedMultiplayer.createMatch(null, new TurnBasedMatchConfig(new ArrayList<String>(), 1, 1));
		// The newest match is last in the list.
		String id = PlayGamesStandIn.matches().get(PlayGamesStandIn.matches().size() - 1).getMatchId();
		GameState s = new GameState();
		// My first turn, 20 points in round 1, is passed to p_2. When p2Played is set, p2's 15
		// points come back to p_1.
		s.round1P1 = 20;
		s.turnCounter = 1;
		Games.TurnBasedMultiplayer.takeTurn(null, id, s.toBytes(), "p_2");
		s.round1P2 = 15;
		s.turnCounter = 2;
		if (p2Played)
			PlayGamesStandIn.takeTurnAs("p2", id, s.toBytes(), "p_1");
		return id;
	}

	String googleIdOf(String facebookId) {
		try {
			// Errors come back as text, so a waitFor on this call keeps polling instead of
			// throwing.
			return new String(new URL(server.baseUrl() + "jungle/getUserID.php?idFacebook=" + facebookId).openStream().readAllBytes());
		} catch (Exception e) {
			return e.toString();
		}
	}

	View row(int position, int id) {
		return g.matchAdapter.getView(position, null, g.matchList).findViewById(id);
	}

	String rowText(int position, int id) {
		return ((TextView) row(position, id)).getText().toString();
	}

	@Test
	public void signInShowsMainScreenAndCommunityDialog() {
		// A second opening with the Facebook app installed brings up the community dialog with a
		// LikeView.
		prefs().putInt("app_opened", 2).commit();
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
		open(false);
		assertEquals(View.VISIBLE, g.signInButton.getVisibility());
		assertEquals(View.GONE, g.timeCoinsCounter.getVisibility());
		assertEquals(View.VISIBLE, g.modesLayout.getVisibility());
		assertTrue(g.communityDialog.isShowing());
		assertTrue(hasLikeView());
		click(R.id.gmsignin);
		assertEquals(1, g.screenState);
		// A fresh player starts with 1000 time coins.
		assertEquals("1000", g.timeCoinsCounter.getText().toString());
		assertEquals(View.GONE, g.signInButton.getVisibility());
		assertEquals(View.VISIBLE, g.emptyLayout.getVisibility());
		assertEquals(menuSongServiceName(), shadowOf(g).getNextStartedService().getComponent().getClassName());
	}

	boolean hasLikeView() {
		android.view.ViewGroup box = (android.view.ViewGroup) g.communityDialog.findViewById(R.id.alertTextViewcommunity).getParent();
		return box.getChildAt(box.getChildCount() - 1) instanceof LikeView;
	}

	static String menuSongServiceName() {
		return game.jungle.com.services.menuSongService.class.getName();
	}

	@Test
	public void facebookRequestOpensMatchWithItsSender() throws Exception {
		// the sender, Facebook fb9 and Play Games p2, registered on the server, invites friend 1000
		HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "jungle/setUserID.php").openConnection();
		post.setDoOutput(true);
		// Registers the mapping of Facebook fb9 to Play Games p2 that the invited side looks up.
		post.getOutputStream().write("idFacebook=fb9&idGoogle=p2&nomeUtente=Two&urlAvatarUtente=".getBytes());
		assertEquals(200, post.getResponseCode());
		FacebookStandIn.setMe("fb9", "Two", "Player Two");
		FacebookStandIn.addFriend("1000", "Player", "One", "file:///friends/1.png");
		Session.openActiveSession(null, true, (s, st, e) -> {});
		idle(10);
		FacebookFriends f = Robolectric.buildActivity(FacebookFriends.class).setup().get();
		idle(10);
		f.friendsList.performItemClick(f.friendsList.getAdapter().getView(0, null, f.friendsList), 0, 0);
		idle(10);
		// the friend opens Jungle from the request
		FacebookStandIn.setMe("1000", "Player", "Player One");
		PlayGamesStandIn.signIn();
		prefs().putInt("app_opened", 1).commit();
		Uri request = Uri.parse("https://apps.example/jungle/?request_ids=" + FacebookStandIn.requests().get(0).getString("id") + "&ref=notif");
		MainActivity m = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, request)).setup().get();
		waitFor(() -> shadowOf(m).peekNextStartedActivity() != null);
		assertEquals("fb9", gameMain.pendingInvite);
		g = Robolectric.buildActivity(gameMain.class, shadowOf(m).getNextStartedActivity()).setup().get();
		idle(3000);
		Intent gioco = started(Gioco.class);
		assertTrue(gioco.getBooleanExtra("turnbased", false));
		assertEquals("", gameMain.pendingInvite);
		assertEquals("p_2", gameMain.currentMatch.getParticipantId("p2"));
	}

	@Test
	public void modeToggleSignsInThenSwitchesButtons() {
		open(false);
		// While signed out, the first click only signs in and multiMode stays 0. The second click
		// switches.
		click(R.id.gmmulti);
		assertTrue(PlayGamesStandIn.isSignedIn());
		assertEquals(0, g.multiMode);
		click(R.id.gmmulti);
		assertEquals(View.VISIBLE, g.multiButtons.getVisibility());
		assertEquals(View.GONE, g.trainingButtons.getVisibility());
		click(R.id.gmsingle);
		assertEquals(View.GONE, g.multiButtons.getVisibility());
		assertEquals(View.VISIBLE, g.trainingButtons.getVisibility());
	}

	@Test
	public void trainingOpensGiocoWithWordsAndShuffledKeyboard() throws Exception {
		open(true);
		click(R.id.gmhard);
		Intent gioco = started(Gioco.class);
		assertEquals(20, new JSONArray(gioco.getStringExtra("paroleturno")).length());
		char[] keys = gioco.getStringExtra("tastiera").toCharArray();
		Arrays.sort(keys);
		// The keyboard is a permutation of the 26 letters.
		assertEquals("abcdefghijklmnopqrstuvwxyz", new String(keys));
		assertFalse(gioco.getBooleanExtra("turnbased", true));
		assertEquals(2, gioco.getIntExtra("difficulty", -1));
		// Training costs no coins.
		assertEquals("1000", g.timeCoinsCounter.getText().toString());
	}

	@Test
	public void emptyWordsAnswerShowsConnectionDialog() throws Exception {
		server.setWordsEmpty(true);
		open(true);
		click(R.id.gmeasy);
		waitFor(() -> !g.waitDialog.isShowing());
		assertEquals("Check your connection, please.", text(ShadowDialog.getLatestDialog(), R.id.alertTextView));
		assertNull(shadowOf(g).getNextStartedActivity());
	}

	@Test
	public void tooFewCoinsShowTournamentDialogThenDaily() throws Exception {
		// 150 is below the 200 a paid game needs. Every paid mode then shows the tournament dialog
		// and creates no match.
		prefs().putInt("p1timecoins", 150).commit();
		open(true);
		assertFalse(g.isAllowed(200));
		for (int id : new int[] { R.id.gmrandom, R.id.gmplay, R.id.gmfriends }) {
			click(id);
			assertTrue(g.tournamentDialog.isShowing());
			g.tournamentDialog.dismiss();
		}
		assertTrue(PlayGamesStandIn.matches().isEmpty());
		click(R.id.gmrandom);
		click(g.tournamentDialog, R.id.dxbutton);
		started(gameDaily.class);
	}

	@Test
	public void coinsAreSpentCappedAndComeBackWithTime() {
		open(true);
		// Spending 200 leaves 800. Only amounts up to the balance are allowed: 800 yes, 801 no.
		g.onScoreChanged(200, 0);
		assertEquals(800, RuntimeEnvironment.getApplication().getSharedPreferences("junglemem", 0).getInt("p1timecoins", 0));
		assertTrue(g.isAllowed(800));
		assertFalse(g.isAllowed(801));
		// Adds one coin: 801. Ten seconds later, 802.
		g.onScoreChanged(1, 1);
		assertEquals("801", g.timeCoinsCounter.getText().toString());
		idle(10000);
		assertEquals("802", g.timeCoinsCounter.getText().toString());
		// 802 + 500 would be 1302, but the balance is capped at 1000.
		g.onScoreChanged(500, 1);
		assertEquals("1000", g.timeCoinsCounter.getText().toString());
	}

	@Test
	public void randomOpponentStartsTurnBasedGioco() throws Exception {
		open(true);
		click(R.id.gmrandom);
		Intent gioco = started(Gioco.class);
		assertTrue(gioco.getBooleanExtra("turnbased", false));
		assertEquals(gioco.getStringExtra("paroleturno"), gameMain.currentState.word);
		assertEquals("p_2", gameMain.currentMatch.getParticipantId("p2"));
		// A random-opponent game costs 200: 1000 leaves 800.
		assertEquals("800", g.timeCoinsCounter.getText().toString());
	}

	@Test
	public void inviteFriendThroughSelectOpponents() throws Exception {
		open(true);
		click(R.id.gmplay);
		ShadowActivity.IntentForResult select = shadowOf(g).getNextStartedActivityForResult();
		assertEquals(428, select.requestCode);
		// The select screen also sits in the plain started queue. Dropping it lets started() find
		// Gioco.
		shadowOf(g).getNextStartedActivity();
		ArrayList<String> friends = new ArrayList<String>(Arrays.asList("p3"));
		shadowOf(g).receiveResult(select.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Games.EXTRA_PLAYER_IDS, friends));
		idle(500);
		assertTrue(started(Gioco.class).getBooleanExtra("turnbased", false));
		assertEquals("p_2", gameMain.currentMatch.getParticipantId("p3"));
	}

	@Test
	public void tabsListGamesAndInvitations() throws Exception {
		match(false);
		PlayGamesStandIn.inviteLocalPlayer("p2");
		open(true);
		assertEquals(1, g.matchAdapter.getCount());
		assertEquals("Player Two", rowText(0, R.id.nickPlayer));
		assertEquals("Their turn", rowText(0, R.id.statusMatchTurn));
		assertEquals("1", g.invitesCount.getText().toString());
		g.matchList.performItemClick(null, 0, 0);
		click(g.inviteDialog, R.id.sxbutton);
		assertEquals("Their turn: Player Two", ShadowToast.getTextOfLatestToast());
		click(R.id.gminvitestab);
		assertEquals(1, g.listMode);
		assertTrue(g.invitesTab.isSelected());
		assertEquals("Invited you", rowText(0, R.id.statusMatchTurn));
		g.matchList.performItemClick(null, 0, 0);
		click((Dialog) g.maintenanceDialog, R.id.dxbutton);
		assertTrue(started(Gioco.class).getBooleanExtra("turnbased", false));
		click(R.id.gmgamestab);
		assertEquals(0, g.listMode);
		assertEquals(2, g.matchAdapter.getCount());
	}

	@Test
	public void myTurnAfterSecondParticipantPlayedOpensGameResult() throws Exception {
		String id = match(true);
		open(true);
		assertEquals("Your turn", rowText(0, R.id.statusMatchTurn));
		g.matchList.performItemClick(null, 0, 0);
		click((Dialog) g.maintenanceDialog, R.id.rematchbutton);
		started(gameResult.class);
		assertEquals(id, gameMain.currentMatch.getMatchId());
		assertEquals(15, gameMain.matchState.round1P2);
		// A turn opened from the menu is charged there: 800.
		assertEquals("800", g.timeCoinsCounter.getText().toString());
	}

	@Test
	public void finishedMatchShowsResultOrRematches() throws Exception {
		String id = match(true);
		// Both sides finish, so the row reads "Match over".
		PlayGamesStandIn.finishMatchAs("p2", id, null);
		Games.TurnBasedMultiplayer.finishMatch(null, id, null);
		open(true);
		assertEquals("Match over", rowText(0, R.id.statusMatchTurn));
		g.matchList.performItemClick(null, 0, 0);
		click(g.resultDialog, R.id.cancelbutton);
		started(gameResult.class);
		g.matchList.performItemClick(null, 0, 0);
		click(g.resultDialog, R.id.rematchbutton);
		assertTrue(started(Gioco.class).getBooleanExtra("turnbased", false));
		assertNotNull(PlayGamesStandIn.match(id).getRematchId());
	}

	@Test
	public void deleteMatchesByCancelIconAndSwipe() throws Exception {
		match(false);
		match(false);
		open(true);
		row(0, R.id.cancelitem).performClick();
		idle(500);
		assertTrue(text(ShadowDialog.getLatestDialog(), R.id.alertTextView).contains("deleted"));
		assertEquals(1, g.matchAdapter.getCount());
		// Swipe dismissal is driven by calling the listener directly for position 0.
		g.dismissListener.onDismiss(g.matchList, new int[] { 0 });
		idle(500);
		assertEquals(0, g.matchAdapter.getCount());
		assertTrue(PlayGamesStandIn.matches().isEmpty());
	}

	@Test
	public void facebookFriendsOpensSessionOrAsksToLogIn() throws Exception {
		open(true);
		click(R.id.gmfriends);
		started(FacebookFriends.class);
		assertEquals("Logged In", ShadowToast.getTextOfLatestToast());
		Session.getActiveSession().close();
		click(R.id.gmfriends);
		click(g.loginDialog, R.id.dxbutton);
		assertTrue(Session.getActiveSession().isOpened());
		// Logging in stores the Facebook 1000 to p1 mapping on the server asynchronously, so this
		// polls until it appears.
		waitFor(() -> googleIdOf("1000").equals("p1"));
		assertEquals("p1", googleIdOf("1000"));
	}

	@Test
	public void dailySettingsInboxAndExit() throws Exception {
		open(true);
		click(R.id.gmdaily);
		started(gameDaily.class);
		click(R.id.gmsettings);
		started(gameSettings.class);
		click(R.id.gminbox);
		assertEquals("com.google.android.gms.games.SHOW_MULTIPLAYER_INBOX", shadowOf(g).getNextStartedActivity().getAction());
		g.onBackPressed();
		click(g.exitDialog, R.id.dxbutton);
		assertTrue(g.isFinishing());
	}

	@Test
	public void messageReceiverAndDeviceRegistration() throws Exception {
		open(true);
		Intent message = new Intent("game.jungle.com.DISPLAY_MESSAGE").putExtra("message", "hi");
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(message));
		g.sendBroadcast(message);
		idle(100);
		assertEquals("ok", g.registerDeviceWithServer("p1", "token"));
	}

	@Test
	public void matchStatusRules() {
		String id = match(false);
		assertEquals("Their turn", gameMain.statusOf(PlayGamesStandIn.match(id)));
		PlayGamesStandIn.takeTurnAs("p2", id, null, "p_1");
		assertEquals("Your turn", gameMain.statusOf(PlayGamesStandIn.match(id)));
		PlayGamesStandIn.finishMatchAs("p2", id, null);
		assertEquals("Match over", gameMain.statusOf(PlayGamesStandIn.match(id)));
		// The turn status is still MY_TURN, yet a finished match reads "Match over".
		assertEquals(TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN, PlayGamesStandIn.match(id).getTurnStatus());
	}
}
