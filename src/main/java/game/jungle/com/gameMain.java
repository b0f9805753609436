package game.jungle.com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.widget.LikeView;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.InvitationBuffer;
import com.google.android.gms.games.multiplayer.Multiplayer;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.turnbased.LoadMatchesResponse;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.example.games.basegameutils.GameHelper;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.SwipeDismissAdapter;

import game.jungle.com.adapters.GamesListAdapter;
import game.jungle.com.listeners.BoardListener;
import game.jungle.com.listeners.MatchListener;
import game.jungle.com.listeners.MessageListener;
import game.jungle.com.listeners.TextListener;
import game.jungle.com.model.MatchEntry;
import game.jungle.com.save.GameState;
import game.jungle.com.services.menuSongService;
import game.jungle.com.utils.GameTextView;
import game.jungle.com.utils.ServerClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class gameMain extends Activity implements MatchListener, BoardListener, MessageListener, TextListener,
		OnInvitationReceivedListener, OnTurnBasedMatchUpdateReceivedListener {
	/**
	 * Indexed by getTurnStatus, which gives invited 0, my turn 1, their turn 2 and complete 3.
	 * Entry 3 also serves finished matches.
	 */
	static final String[] STATUS = { "Invited you", "Your turn", "Their turn", "Match over" };
	/**
	 * Static so Gioco and gameResult can read them; Gioco.takeTurn updates currentState in place.
	 */
	static TurnBasedMatch currentMatch;
	static GameState currentState;
	static GameState matchState;
	static String pendingInvite = "";

	SharedPreferences prefs;
	Intent musicIntent;
	GameHelper gamesHelper;
	ServerClient serverClient;
	GameTextView timeCoinsCounter;
	CoinTimer coinTimer;
	View headerLayout, modesLayout, matchListLayout, trainingButtons, multiButtons, emptyLayout, signInButton;
	TextView gamesTab, invitesTab, invitesCount;
	ListView matchList;
	GamesListAdapter matchAdapter;
	ListDismissListener dismissListener;
	int multiMode, screenState, listMode, difficulty, rematchPending;
	boolean turnBased;
	int[] gamesStatuses = { TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN, TurnBasedMatch.MATCH_TURN_STATUS_THEIR_TURN,
			TurnBasedMatch.MATCH_TURN_STATUS_COMPLETE };
	int[] inviteStatuses = { TurnBasedMatch.MATCH_TURN_STATUS_INVITED };
	HashMap<String, String> wordPool = new HashMap<String, String>();
	ArrayList<String> dismissQueue = new ArrayList<String>();
	Dialog maintenanceDialog;
	MatchDialog resultDialog;
	AlertDialog inviteDialog, tournamentDialog, exitDialog, loginDialog;
	WaitDialog waitDialog;
	CommunityDialog communityDialog;
	Session.StatusCallback sessionCallback;
	MessageReceiver messageReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gamemain);
		UILApplication.getInstance().trackScreen("Main");
		prefs = getSharedPreferences("junglemem", MODE_PRIVATE);
		// Counts launches; MainActivity shows its welcome dialog only while this is 0.
		prefs.edit().putInt("app_opened", prefs.getInt("app_opened", 0) + 1).commit();
		musicIntent = new Intent(this, menuSongService.class);
		serverClient = new ServerClient(this);
		sessionCallback = new LoginSessionListener(this);
		dismissListener = new ListDismissListener(this);
		coinTimer = new CoinTimer(this, 100000, 10000);
		waitDialog = new WaitDialog(this);
		headerLayout = findViewById(R.id.gmheader);
		modesLayout = findViewById(R.id.gmmodes);
		matchListLayout = findViewById(R.id.gmlist);
		trainingButtons = findViewById(R.id.gmtraining);
		multiButtons = findViewById(R.id.gmmultibuttons);
		emptyLayout = findViewById(R.id.gmempty);
		signInButton = click(R.id.gmsignin, new RefreshClickListener(this));
		gamesTab = (TextView) click(R.id.gmgamestab, new MusicOffClickListener(this));
		invitesTab = (TextView) click(R.id.gminvitestab, new MusicOnClickListener(this));
		invitesCount = (TextView) findViewById(R.id.gminvitescount);
		matchList = (ListView) findViewById(R.id.gmmatches);
		matchList.setOnItemClickListener(new ItemClickListener(this));
		click(R.id.gmsingle, new ModeSelectClickListener(this));
		click(R.id.gmmulti, new ModeToggleClickListener(this));
		click(R.id.gmeasy, new ModeZeroClickListener(this));
		click(R.id.gmmedium, new ModeOneClickListener(this));
		click(R.id.gmhard, new ModeTwoClickListener(this));
		click(R.id.gmrandom, new PlayCoinsClickListener(this));
		click(R.id.gmplay, new PlayClickListener(this));
		click(R.id.gminvite, new InviteClickListener(this));
		click(R.id.gmdaily, new ShareClickListener(this));
		click(R.id.gmfriends, new FriendsClickListener(this));
		click(R.id.gminbox, new InfoClickListener(this));
		click(R.id.gmsettings, new SettingsClickListener(this));
		showGamesTabFirst();
		// Unregistered in onDestroy; both calls must stay paired.
		registerReceiver(messageReceiver = new MessageReceiver(this), new IntentFilter("game.jungle.com.DISPLAY_MESSAGE"));
		Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		animation.setAnimationListener(new MenuAnimationListener(this));
		new Handler().postDelayed(new StartAnimationRunnable(this, animation), 300);
		gamesHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		gamesHelper.setup(new GameConnectionCallback(this));
	}

	private View click(int id, View.OnClickListener listener) {
		View view = findViewById(id);
		view.setOnClickListener(listener);
		return view;
	}

	@Override
	protected void onStart() {
		super.onStart();
		gamesHelper.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		gamesHelper.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		UILApplication.cancelScheduledStop();
	}

	@Override
	protected void onPause() {
		UILApplication.scheduleStop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(messageReceiver);
		coinTimer.cancel();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		exitDialog = alert("Exit", "Do you want to leave the jungle?", "No", "Yes");
		exitDialog.findViewById(R.id.dxbutton).setOnClickListener(new ExitClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for request 428 creates a match, from the picked ids and automatch
		// bounds.
		if (requestCode == 428 && resultCode == RESULT_OK)
			createMatch(data.getStringArrayListExtra(Games.EXTRA_PLAYER_IDS), data.getIntExtra(Multiplayer.EXTRA_MIN_AUTOMATCH_PLAYERS, 0),
					data.getIntExtra(Multiplayer.EXTRA_MAX_AUTOMATCH_PLAYERS, 0), new TurnBasedMatchLoadCallback(this));
		if (Session.getActiveSession() != null)
			Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
		gamesHelper.onActivityResult(requestCode, resultCode, data);
	}

	// signed in (GameConnectionCallback), also after a pending invite
	final void showMainScreen() {
		screenState = 1;
		Player player = Games.Players.getCurrentPlayer(gamesHelper.getApiClient());
		UILApplication.setPlayerInfo(player.getPlayerId(), player.getDisplayName(), null, player.getIconImageUrl());
		timeCoinsCounter = (GameTextView) findViewById(R.id.timecoinscounter);
		timeCoinsCounter.setVisibility(View.VISIBLE);
		// Adding 0 just shows the stored coins.
		onScoreChanged(0, 1);
		// Cancelling before starting restarts the coin countdown when sign-in completes again.
		coinTimer.cancel();
		coinTimer.start();
		signInButton.setVisibility(View.GONE);
		Games.Invitations.registerInvitationListener(gamesHelper.getApiClient(), this);
		Games.TurnBasedMultiplayer.registerMatchUpdateListener(gamesHelper.getApiClient(), this);
		refreshList();
		new SaveScoreTask(this, player.getPlayerId(), Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
				.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
		Session session = Session.getActiveSession();
		// The login prompt appears only without an open session and while firstStart is still
		// true.
		if (session != null && session.isOpened())
			Request.newMeRequest(session, new UserInfoCallback(this)).executeAsync();
		else if (prefs.getBoolean("firstStart", true))
			showLoginDialog();
	}

	final void showSignedOutScreen() {
		screenState = 0;
		// Signing out always returns to single-player mode.
		if (multiMode == 1)
			toggleSingleMulti();
		matchList.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		signInButton.setVisibility(View.VISIBLE);
	}

	final void delayedStart() {
		new Handler().postDelayed(new LikeViewRunnable(this), 1500);
	}

	final boolean isFacebookInstalled() {
		try {
			getPackageManager().getPackageInfo("com.facebook.katana", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	final void addLikeButton(LikeView likeView) {
		((ViewGroup) communityDialog.findViewById(R.id.alertTextViewcommunity).getParent()).addView(likeView);
	}

	final void toggleSingleMulti() {
		// Flips between 0 and 1.
		multiMode = 1 - multiMode;
		new Handler().post(new ViewSwitchRunnable(this));
	}

	// time coins: onScoreChanged(n, 1) adds n (1000 at most), onScoreChanged(n, 0) spends n; CoinTimer adds 1 every 10 s
	public void onScoreChanged(int amount, int add) {
		timeCoinsCounter.setText(Integer.toString(changeCoins(prefs, amount, add)));
	}

	public boolean isAllowed(int coins) {
		return coins(prefs) >= coins;
	}

	// the stored coins, shared with gameResult's BoardListener
	static int changeCoins(SharedPreferences prefs, int amount, int add) {
		// The cap applies to the sum, so 950 plus 100 gives 1000. There is no floor here; the
		// match paths check isAllowed(200) before spending.
		int coins = Math.min(1000, coins(prefs) + (add == 1 ? amount : -amount));
		prefs.edit().putInt(UILApplication.getGameData().id + "timecoins", coins).commit();
		return coins;
	}

	static int coins(SharedPreferences prefs) {
		// Coins are kept per player id, and a new player starts with 1000.
		return prefs.getInt(UILApplication.getGameData().id + "timecoins", 1000);
	}

	final void showTournamentDialog() {
		tournamentDialog = alert("Time coins", "A match costs 200 time coins: they come back with time. Meanwhile, try the daily challenge!",
				"Later", "Daily");
		tournamentDialog.showCoinImage();
		tournamentDialog.findViewById(R.id.dxbutton).setOnClickListener(new DismissClickListener(this));
	}

	final void startDailyOrCheck() {
		if (!UILApplication.getInstance().isNetworkConnected()) {
			showConnectionError();
			return;
		}
		startActivity(new Intent(this, gameDaily.class));
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	final void openMatchInbox() {
		startActivity(Games.TurnBasedMultiplayer.getInboxIntent(gamesHelper.getApiClient()));
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	// words from the server (LoadTokenTask): training, or a new turn-based match (turnBased)
	final void startQuickMatch() {
		turnBased = false;
		loadWords();
	}

	final void startMatchWithRandom() {
		turnBased = true;
		loadWords();
	}

	private void loadWords() {
		// rematchPending only picks the wait text, and it is reset so the next load says "match"
		// again.
		showWait(rematchPending == 1 ? "Your rematch is starting..." : "Your match is starting...");
		rematchPending = 0;
		new LoadTokenTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
	}

	/**
	 * Blocking call on LoadTokenTask's thread. The body is returned whatever the status.
	 */
	String fetchWords() throws IOException {
		return EntityUtils.toString(serverClient.createHttpClient()
				.execute(new HttpGet(ServerClient.url("https://wordgame.example/jungle/getWords.php"))).getEntity());
	}

	final void onWordsReceived(String result) {
		try {
			String words = new JSONObject(result).getJSONArray("words1").toString();
			// Arrays.asList writes through, so the shared keyboardLetters array itself is
			// shuffled. Later daily rounds use this order too.
			Collections.shuffle(Arrays.asList(game.jungle.com.GameState.keyboardLetters));
			String keyboard = TextUtils.join("", game.jungle.com.GameState.keyboardLetters);
			// Only turn-based rounds store the words and keyboard, so the opponent plays the same
			// ones from the match data.
			if (turnBased) {
				currentState = new GameState();
				currentState.word = words;
				currentState.layout = keyboard;
			}
			openGioco(words, keyboard);
		} catch (JSONException e) {
			dismissWaitAndCheckConnection();
		}
	}

	// Gioco with the round's words and keyboard letters; a turn-based game costs 200 time coins
	private void openGioco(String words, String keyboard) {
		Intent intent = new Intent(this, Gioco.class);
		intent.putExtra("paroleturno", words);
		intent.putExtra("tastiera", keyboard);
		intent.putExtra("turnbased", turnBased);
		intent.putExtra("difficulty", difficulty);
		if (turnBased)
			onScoreChanged(200, 0);
		dismissWait();
		startActivity(intent);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	final void showWait(String text) {
		waitDialog.show();
		waitDialog.setMessage(text);
	}

	final void dismissWait() {
		if (waitDialog.isShowing())
			waitDialog.dismiss();
	}

	final void dismissWaitAndCheckConnection() {
		showConnectionError();
	}

	final void showConnectionError() {
		dismissWait();
		alert("Connection", "Check your connection, please.", null, "Ok");
	}

	final void showMaintenanceDialog() {
		maintenanceDialog = alert("Maintenance", "Under maintenance, please wait a bit!", null, "Continue");
		maintenanceDialog.findViewById(R.id.dxbutton).setOnClickListener(new ContinueClickListener(this));
	}

	/**
	 * The dialog is shown before its texts are set. A null left text leaves just the right button.
	 */
	final AlertDialog alert(String title, String text, String left, String right) {
		AlertDialog dialog = new AlertDialog(this);
		dialog.show();
		dialog.setTabText(title);
		dialog.setAlertText(text);
		dialog.setRightButtonText(right);
		if (left == null)
			dialog.showRightButtonOnly();
		else
			dialog.setLeftButtonText(left);
		return dialog;
	}

	// Play Games matches
	final void startRandomMatch() {
		// No invitees and exactly one automatched opponent.
		createMatch(new ArrayList<String>(), 1, 1, new TurnMatchCallback(this));
	}

	final void createMatch(ArrayList<String> invitees, int minAutoMatch, int maxAutoMatch, ResultCallback<TurnBasedMultiplayer.InitiateMatchResult> callback) {
		// A match needs at least 200 coins; with fewer, the coins dialog shows and nothing is
		// created.
		if (!isAllowed(200)) {
			showTournamentDialog();
			return;
		}
		showWait("Your match is starting...");
		Games.TurnBasedMultiplayer.createMatch(gamesHelper.getApiClient(), new TurnBasedMatchConfig(invitees, minAutoMatch, maxAutoMatch)).setResultCallback(callback);
	}

	final void onTurnBasedMatchCreated(TurnBasedMultiplayer.InitiateMatchResult result) {
		if (handleMatchError(result.getMatch(), result.getStatus().getStatusCode()))
			onMatchStarted(result.getMatch());
	}

	final void onMatchStarted(TurnBasedMatch match) {
		currentMatch = match;
		// Match data means turns were already taken, so the stored words are replayed. No data
		// means this player starts, and fresh words are loaded.
		if (match.getData() != null)
			onMatchOpened(match);
		else
			startMatchWithRandom();
	}

	final void onMatchOpened(TurnBasedMatch match) {
		turnBased = true;
		currentState = GameState.fromBytes(match.getData());
		openGioco(currentState.word, currentState.layout);
	}

	final boolean handleMatchError(TurnBasedMatch match, int status) {
		// True only for an OK status with a match. Otherwise the player is told, and the list
		// reloads.
		if (status == GamesStatusCodes.STATUS_OK && match != null)
			return true;
		dismissWait();
		showMessageDialog("This match can't be played any more.");
		refreshList();
		return false;
	}

	final void rematchMatch(TurnBasedMatch match) {
		showWait("Your rematch is starting...");
		Games.TurnBasedMultiplayer.rematch(gamesHelper.getApiClient(), match.getMatchId()).setResultCallback(new TurnUpdateCallback(this));
	}

	// an invitation is accepted; a match of mine is opened in gameResult (TurnResultCallback)
	final void openMatchOrInvite(MatchEntry item, int position) {
		if (!isAllowed(200)) {
			showTournamentDialog();
			return;
		}
		showWait("Your match is starting...");
		// An invitation row has no match, and its statusText holds the invitation id.
		if (item.match == null)
			Games.TurnBasedMultiplayer.acceptInvitation(gamesHelper.getApiClient(), item.statusText).setResultCallback(new TurnUpdateCallback(this));
		else
			Games.TurnBasedMultiplayer.loadMatch(gamesHelper.getApiClient(), item.match.getMatchId()).setResultCallback(new TurnResultCallback(this));
	}

	final void openFinishedMatch(int position) {
		currentMatch = matchAdapter.getGameAt(position).match;
		// matchState holds a finished match's data apart from currentState.
		matchState = GameState.fromBytes(currentMatch.getData());
		startActivity(new Intent(this, gameResult.class));
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	// match list: games tab (listMode 0, gamesStatuses) and invites tab (listMode 1, inviteStatuses)
	private void refreshList() {
		loadMatchesByStatus(listMode == 0 ? gamesStatuses : inviteStatuses);
	}

	final void loadMatchesByStatus(int[] statuses) {
		Games.TurnBasedMultiplayer.loadMatchesByStatus(gamesHelper.getApiClient(), statuses).setResultCallback(new MatchLoadCallback(this));
		// Invitations are always loaded too, whatever the tab, through MatchScoreCallback.
		Games.TurnBasedMultiplayer.loadMatchesByStatus(gamesHelper.getApiClient(), inviteStatuses).setResultCallback(new MatchScoreCallback(this));
	}

	final void showGamesTabFirst() {
		gamesTab.setSelected(true);
		invitesTab.setSelected(false);
	}

	final void showInvitesTabFirst() {
		gamesTab.setSelected(false);
		invitesTab.setSelected(true);
	}

	final void setInvitesTab(String count, int show) {
		invitesCount.setText(count);
		invitesCount.setVisibility(show == 1 ? View.VISIBLE : View.GONE);
	}

	final void onMatchesLoaded(TurnBasedMultiplayer.LoadMatchesResult result) {
		// Any status other than OK shows the maintenance dialog and keeps the old list.
		if (result.getStatus().getStatusCode() != GamesStatusCodes.STATUS_OK) {
			showMaintenanceDialog();
			return;
		}
		LoadMatchesResponse response = result.getMatches();
		matchAdapter = new GamesListAdapter(this, R.layout.gameslistitem);
		InvitationBuffer invitations = response.getInvitations();
		// Rows go in a fixed order: invitations, my turn, their turn, then completed matches.
		for (int i = 0; i < invitations.getCount(); i++) {
			Invitation invitation = invitations.get(i);
			matchAdapter.addGame(new MatchEntry(invitation.getInviter(), invitation.getInviter().getDisplayName(), STATUS[0], null,
					invitation.getInvitationId()));
		}
		for (List<TurnBasedMatch> matches : Arrays.asList(response.getMyTurnMatches(), response.getTheirTurnMatches(),
				response.getCompletedMatches()))
			for (TurnBasedMatch match : matches) {
				Participant opponent = opponent(match);
				matchAdapter.addGame(new MatchEntry(opponent, opponent.getDisplayName(), statusOf(match), match,
						statusOf(match) + ": " + opponent.getDisplayName()));
			}
		SwipeDismissAdapter swipeAdapter = new SwipeDismissAdapter(matchAdapter, dismissListener);
		swipeAdapter.setAbsListView(matchList);
		matchList.setAdapter(swipeAdapter);
		if (matchAdapter.getCount() == 0) {
			showEmptyList();
			return;
		}
		matchList.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
	}

	static String statusOf(TurnBasedMatch match) {
		// A completed match shows "Match over" whatever its turn status.
		return match.getStatus() == TurnBasedMatch.MATCH_STATUS_COMPLETE ? STATUS[3] : STATUS[match.getTurnStatus()];
	}

	private Participant opponent(TurnBasedMatch match) {
		String me = match.getParticipantId(UILApplication.getGameData().id);
		Participant opponent = null;
		// This gives the last participant that is not me, or the only participant when nobody else
		// has joined yet.
		for (String id : match.getParticipantIds())
			if (opponent == null || !id.equals(me))
				opponent = match.getParticipant(id);
		return opponent;
	}

	final void showEmptyList() {
		matchList.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
	}

	final void onMatchItemClicked(int position) {
		MatchEntry entry = matchAdapter.getGameAt(position);
		// Invitation, finished match, my turn, inactive match, then waiting; the order of tests
		// matters, since a finished match must not reach the turn test.
		if (entry.match == null) {
			maintenanceDialog = alert("Invitation", entry.name + " invited you to a match!", "Later", "Play");
			maintenanceDialog.findViewById(R.id.dxbutton).setOnClickListener(new ItemDialogClickListener(this, entry, position));
		} else if (entry.match.getStatus() == TurnBasedMatch.MATCH_STATUS_COMPLETE) {
			resultDialog = matchDialog(entry, "Rematch", new ItemPlayClickListener(this, position));
			TextView result = (TextView) resultDialog.findViewById(R.id.cancelbutton);
			result.setText("Result");
			result.setOnClickListener(new ItemDismissClickListener(this, position));
		} else if (entry.match.getTurnStatus() == TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN) {
			maintenanceDialog = matchDialog(entry, "Play", new ItemDialogClickListener(this, entry, position));
		} else if (entry.match.getStatus() != TurnBasedMatch.MATCH_STATUS_ACTIVE) {
			showMessageDialog(entry.statusText);
		} else {
			inviteDialog = alert(entry.name, "Waiting for " + entry.name + " to play.", "Status", "Ok");
			inviteDialog.findViewById(R.id.sxbutton).setOnClickListener(new ItemShareClickListener(this, position));
			inviteDialog.findViewById(R.id.dxbutton).setOnClickListener(new ItemRematchClickListener(this, position));
		}
	}

	private MatchDialog matchDialog(MatchEntry entry, String play, View.OnClickListener listener) {
		MatchDialog dialog = new MatchDialog(this);
		dialog.show();
		dialog.setPlayerName(entry.name);
		dialog.setAlertText(entry.statusText);
		// Shows the coin cost of playing.
		dialog.setTcRewardText("-200");
		dialog.loadAvatar(entry.participant.getIconImageUrl());
		TextView button = (TextView) dialog.findViewById(R.id.rematchbutton);
		button.setText(play);
		button.setOnClickListener(listener);
		return dialog;
	}

	// delete: the row's cancel icon (GamesListAdapter) or a swipe (ListDismissListener)
	public void onMatchDeleted(MatchEntry match, int position) {
		dismissListener.onDismiss(matchList, new int[] { position });
	}

	final void showDeleteMatchDialog(MatchEntry entry, int position) {
		// An invitation is declined at once. A match id is queued, and a dismissMatch call starts
		// only when the queue was empty, so one call runs at a time; the callback gets the same
		// list.
		if (entry.match == null) {
			Games.TurnBasedMultiplayer.declineInvitation(gamesHelper.getApiClient(), entry.statusText);
		} else {
			dismissQueue.add(entry.match.getMatchId());
			if (dismissQueue.size() == 1)
				dismissMatchNotification(dismissQueue);
		}
		// The message appears without waiting for the decline or dismiss to finish.
		alert("Delete", "The match with " + entry.name + " has been deleted.", null, "Ok");
	}

	final void dismissMatchNotification(List queue) {
		Games.TurnBasedMultiplayer.dismissMatch(gamesHelper.getApiClient(), (String) queue.get(0)).setResultCallback(new MatchQueueCallback(this, queue));
	}

	public void showMessage(String m) {
		Toast.makeText(this, m, Toast.LENGTH_SHORT).show();
	}

	final void showMessageDialog(String m) {
		alert("Jungle", m, null, "Ok");
	}

	// Facebook
	final void openFacebookSession() {
		Session.openActiveSession(this, true, new SessionStatusListener(this));
	}

	final void showLoginDialog() {
		loginDialog = alert("Facebook", "Log in with Facebook to play with your friends!", "Later", "Login");
		loginDialog.showFacebookTab();
		loginDialog.findViewById(R.id.sxbutton).setOnClickListener(new FirstStartDismissListener(this));
		loginDialog.findViewById(R.id.dxbutton).setOnClickListener(new LoginClickListener(this));
	}

	final void onSessionStateChanged(Session session, SessionState state, Exception exception) {
		showMessage(state.isOpened() ? "Logged In" : "Logged Out");
	}

	// ServerClient: getUserID.php answers the Google id of a pending invite's sender
	public void onUserIdFetched(String playerId) {
		pendingInvite = "";
		showMainScreen();
		// An empty id only shows the main screen. Otherwise a match is created with that player
		// invited.
		if (!playerId.equals(""))
			createMatch(new ArrayList<String>(Collections.singletonList(playerId)), 0, 0, new TurnBasedMatchLoadCallback(this));
	}

	public void onUserDataSaved(String answer) {
	}

	String registerDeviceWithServer(String playerId, String token) throws IOException {
		HttpPost post = new HttpPost(ServerClient.url("https://games.example/jungle/registerDevice.php"));
		post.setEntity(new UrlEncodedFormEntity(Arrays.asList(new BasicNameValuePair("playerId", playerId),
				new BasicNameValuePair("token", token))));
		return EntityUtils.toString(serverClient.createHttpClient().execute(post).getEntity());
	}

	// Play Games listeners: invitations and match updates reload the list
	public void onInvitationReceived(Invitation invitation) {
		refreshList();
	}

	public void onInvitationRemoved(String invitationId) {
		refreshList();
	}

	public void onTurnBasedMatchReceived(TurnBasedMatch match) {
		refreshList();
	}

	public void onTurnBasedMatchRemoved(String matchId) {
		refreshList();
	}
}
