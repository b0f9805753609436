package game.jungle.com;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.widget.FacebookDialog;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.example.games.basegameutils.GameHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import game.jungle.com.listeners.BoardListener;
import game.jungle.com.listeners.ResultListener;
import game.jungle.com.model.PlayerInfo;
import game.jungle.com.utils.GameTextView;
import game.jungle.com.utils.ServerClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class gameResult extends Activity implements ResultListener, BoardListener {
	static final String shareLink = "https://play.google.com/store/apps/details?id=game.jungle.com";
	SharedPreferences prefs;
	GameHelper gameHelper;
	GameState logger = new GameState();
	WaitDialog progressDialog;
	AlertDialog choiceDialog, firstStartDialog;
	ChatDialog chatDialog;
	AchievementSyncTask achievementTask;
	GameLoadTask loadTask;
	CompletableFuture<Void> pollTask;
	Session.StatusCallback sessionCallback = new FacebookSessionCallback(this);
	FacebookDialog.PendingCall shareCall;
	ArrayList<PlayerInfo> achievements = new ArrayList<PlayerInfo>();
	ItemSelectListener achievementClickListener = new ItemSelectListener(this);
	GameTextView achievementTitle, achievementDesc, resultText, resultButton;
	LinearLayout achievementsLayout;
	HorizontalScrollView achievementList;
	ImageView bannerView;
	DisplayImageOptions avatarOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).showImageOnLoading(R.drawable.userdefault).showImageOnFail(R.drawable.userdefault).build();
	final int uiRequestCode = 5001;
	int achievementIndex, bannerHidden, syncState, loginStep, playerIndex, myTotal, oppTotal;
	boolean paid;
	String myId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gameresult);
		UILApplication.getInstance().trackScreen("Result");
		prefs = getSharedPreferences("junglemem", MODE_PRIVATE);
		progressDialog = new WaitDialog(this);
		choiceDialog = new AlertDialog(this);
		firstStartDialog = new AlertDialog(this);
		chatDialog = new ChatDialog(this);
		achievementTask = new AchievementSyncTask(this);
		loadTask = new GameLoadTask(this);
		gameMain.currentState = game.jungle.com.save.GameState.fromBytes(gameMain.currentMatch.getData());
		// a turn opened from gameMain's list (TurnResultCallback) or a rematch is already paid
		paid = gameMain.matchState != null && gameMain.currentMatch.getStatus() != TurnBasedMatch.MATCH_STATUS_COMPLETE;
		// Cleared so the paid flag is taken from this opening only.
		gameMain.matchState = null;
		achievementTitle = (GameTextView) findViewById(R.id.achievementtitle);
		achievementDesc = (GameTextView) findViewById(R.id.achievementdesc);
		resultText = (GameTextView) findViewById(R.id.resulttext);
		resultButton = (GameTextView) findViewById(R.id.resultbutton);
		achievementsLayout = (LinearLayout) findViewById(R.id.achievementslayout);
		achievementList = (HorizontalScrollView) findViewById(R.id.achievementlist);
		bannerView = (ImageView) findViewById(R.id.resultbannerclose);
		bannerView.setOnClickListener(new HideLayoutListener(this));
		resultButton.setOnClickListener(new ResultButtonListener(this));
		findViewById(R.id.resultshare).setOnClickListener(new DelayedRestartListener(this));
		findViewById(R.id.resultchat).setOnClickListener(new ResultDialogClickListener(this));
		findViewById(R.id.resultachievements).setOnClickListener(new OpenAchievementsListener(this));
		findViewById(R.id.resultback).setOnClickListener(new ResultExitClickListener(this));
		gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		gameHelper.setup(new SignInCallbacks(this));
		// The login prompt is shown only on first start with no open Facebook session, one second
		// after the screen opens.
		if (prefs.getBoolean("firstStart", true) && Session.getActiveSession() == null)
			new Handler().postDelayed(new ShowLoginDialogRunnable(this), 1000);
	}

	final void onSignedIn() {
		// onSignedIn can fire more than once; a second execute on the same task would throw.
		if (loadTask.getStatus() == AsyncTask.Status.PENDING)
			loadTask.execute(0);
		// Only one poll chain is started. pollTask serves just as the flag that onDestroy cancels.
		if (pollTask == null) {
			pollTask = new CompletableFuture<Void>();
			new Handler().postDelayed(this::pollMatch, 5000);
		}
	}

	// background: which participant I am (P1 plays the even turns)
	final void loadPlayerIndex() {
		Player me = Games.Players.getCurrentPlayer(gameHelper.getApiClient());
		UILApplication.setPlayerInfo(me.getPlayerId(), me.getDisplayName(), null, me.getIconImageUrl());
		TurnBasedMatch m = gameMain.currentMatch;
		myId = m.getParticipantId(me.getPlayerId());
		playerIndex = (m.getTurnStatus() != TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN && myId.equals(m.getLastUpdaterId())
				? gameMain.currentState.turnCounter + 1 : gameMain.currentState.turnCounter) % 2;
	}

	final void checkNotifications() {
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
	}

	final int startAchievementSync() {
		new AchievementManager().initialize(gameHelper, this);
		return 1;
	}

	final void saveAchievementPending() {
		// Records that the achievement sync has not finished.
		if (achievementTask.getStatus() != AsyncTask.Status.FINISHED)
			prefs.edit().putBoolean("ACHIEVEMENT_PENDING", true).commit();
	}

	final void loadOpponentInfo() {
		TurnBasedMatch m = gameMain.currentMatch;
		for (String id : m.getParticipantIds()) {
			((GameTextView) findViewById(id.equals(myId) ? R.id.nameme : R.id.nameopp)).setText(m.getParticipant(id).getDisplayName());
			ImageLoader.getInstance().displayImage(m.getParticipant(id).getIconImageUrl(), (ImageView) findViewById(id.equals(myId) ? R.id.avatarme : R.id.avataropp), avatarOptions);
		}
		showScores();
	}

	final void showScores() {
		game.jungle.com.save.GameState s = gameMain.currentState;
		int[] scores = { s.round1P1, s.round1P2, s.round2P1, s.round2P2, s.round3P1, s.round3P2 };
		int[] views = { R.id.round1me, R.id.round1opp, R.id.round2me, R.id.round2opp, R.id.round3me, R.id.round3opp };
		// Reset because showScores runs again on every reload of the match.
		myTotal = oppTotal = 0;
		for (int i = 0; i < 6; i++) {
			boolean mine = i % 2 == playerIndex;
			((GameTextView) findViewById(views[i - i % 2 + (mine ? 0 : 1)])).setText(i < s.turnCounter ? String.valueOf(scores[i]) : "-");
			// Totals add all six values, shown or not.
			if (mine) myTotal += scores[i]; else oppTotal += scores[i];
		}
		boolean over = gameMain.currentMatch.getStatus() == TurnBasedMatch.MATCH_STATUS_COMPLETE;
		// "draw", "won" and "lost" only once the match is complete; before that, "tied" or who
		// leads.
		resultText.setText(myTotal + " - " + oppTotal + (myTotal == oppTotal ? (over ? ": draw" : ": tied")
				: myTotal > oppTotal ? (over ? ": you won!" : ": you lead") : (over ? ": you lost" : ": opponent leads")));
		// REMATCH for a finished match, PLAY on my turn, WAITING otherwise.
		resultButton.setText(over ? "REMATCH" : gameMain.currentMatch.getTurnStatus() == TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN ? "PLAY" : "WAITING");
		((View) bannerView.getParent()).setVisibility(over && bannerHidden == 0 ? View.VISIBLE : View.GONE);
	}

	// the match is over: the best score on the leaderboard and a won match counted once
	final void submitBestScore() {
		Games.Leaderboards.submitScore(gameHelper.getApiClient(), getString(R.string.leaderboard_best_match), myTotal);
		String won = UILApplication.getGameData().id + "matcheswon";
		// The per-match "won" flag makes repeated calls for the same finished match count its win
		// once.
		if (myTotal > oppTotal && !prefs.getBoolean(gameMain.currentMatch.getMatchId() + "won", false))
			prefs.edit().putBoolean(gameMain.currentMatch.getMatchId() + "won", true)
					.putLong(won, Double.doubleToRawLongBits(Double.longBitsToDouble(prefs.getLong(won, 0L)) + 1)).commit();
	}

	// every 5 s while the screen is open, until pollTask is cancelled
	final void pollMatch() {
		if (pollTask.isCancelled())
			return;
		Games.TurnBasedMultiplayer.loadMatch(gameHelper.getApiClient(), gameMain.currentMatch.getMatchId()).setResultCallback(new MatchUpdateCallback(this));
		// Rescheduled whatever the load returns; only cancelling pollTask stops it.
		new Handler().postDelayed(this::pollMatch, 5000);
	}

	final void onMatchUpdated(TurnBasedMultiplayer.LoadMatchResult match) {
		// Skips failed loads and unchanged matches, so the 5 s poll reloads only when the
		// timestamp moves.
		if (match.getStatus().getStatusCode() != GamesStatusCodes.STATUS_OK || match.getMatch().getLastUpdatedTimestamp() == gameMain.currentMatch.getLastUpdatedTimestamp())
			return;
		gameMain.currentMatch = match.getMatch();
		gameMain.currentState = game.jungle.com.save.GameState.fromBytes(match.getMatch().getData());
		// A fresh task, since an AsyncTask instance can execute only once and loadTask may already
		// have run.
		new GameLoadTask(this).execute(0);
	}

	// my turn or a finished match: a round (or a rematch) costs 200 time coins (ContinueClickListener2)
	final void onResultButtonClick() {
		// 1 means a rematch of a finished match, 0 a round of a running one.
		syncState = gameMain.currentMatch.getStatus() == TurnBasedMatch.MATCH_STATUS_COMPLETE ? 1 : 0;
		// A running match where it isn't my turn does nothing.
		if (syncState == 0 && gameMain.currentMatch.getTurnStatus() != TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN)
			return;
		if (syncState == 0 && paid) {
			// Cleared first, so a later tap asks for coins again.
			paid = false;
			applyStoredChoice();
			return;
		}
		choiceDialog.show();
		// Two turns per round: turnCounter 2 or 3 shows "Round 2".
		choiceDialog.setTabText(syncState == 1 ? "Rematch" : "Round " + (gameMain.currentState.turnCounter / 2 + 1));
		choiceDialog.setAlertText("It costs 200 time coins.");
		choiceDialog.showCoinImage();
		choiceDialog.findViewById(R.id.dxbutton).setOnClickListener(new ContinueClickListener2(this));
	}

	@Override
	public boolean isAllowed(int coins) {
		// Equal balance is enough: 200 coins allow a 200-coin play.
		return gameMain.coins(prefs) >= coins;
	}

	@Override
	public void onScoreChanged(int coins, int add) {
		gameMain.changeCoins(prefs, coins, add);
	}

	// paid: a round shows its rules unless "don't show again" was ticked (DontShowAgainListener)
	final void applyStoredChoice() {
		if (syncState == 0 && !prefs.getBoolean("choiceChecked", false)) {
			AlertDialog dialog = new AlertDialog(this);
			dialog.show();
			dialog.setAlertText("Type as many words as you can in 60 seconds!");
			dialog.showCheckBox();
			dialog.showRightButtonOnly();
			dialog.findViewById(R.id.dxbutton).setOnClickListener(new DontShowAgainListener(this, (CheckBox) dialog.findViewById(R.id.checkChoice), dialog));
			return;
		}
		progressDialog.show();
		startRound(this, syncState);
	}

	final void showChoiceDialog() {
		choiceDialog.show();
		choiceDialog.setAlertText("You need 200 time coins: they come back with time.");
		choiceDialog.showRightButtonOnly();
		choiceDialog.findViewById(R.id.dxbutton).setOnClickListener(choiceDialog);
	}

	static void startRound(gameResult result, int state) {
		result.syncState = state;
		new FetchDataTask(result).execute();
	}

	String fetchWords() throws Exception {
		return new JSONObject(EntityUtils.toString(new ServerClient(null).createHttpClient()
				.execute(new HttpGet(ServerClient.url("https://wordgame.example/jungle/getWords.php"))).getEntity(), "UTF-8")).getJSONArray("words1").toString();
	}

	final void startGame() {
		game.jungle.com.save.GameState s = gameMain.currentState;
		progressDialog.dismiss();
		try {
			Intent intent = new Intent(this, Gioco.class);
			intent.putExtra("paroleturno", new JSONArray(s.word).toString());
			// An empty layout is replaced by the default keyboard letters joined with no
			// separator, and is saved back into the state.
			if (s.layout.equals(""))
				s.layout = TextUtils.join("", GameState.keyboardLetters);
			intent.putExtra("tastiera", s.layout);
			intent.putExtra("turnbased", true);
			startActivity(intent);
			finish();
			// The transition follows startActivity and finish so it applies to this switch.
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		} catch (Exception e) {
			// The same onScoreChanged(200, 1) call the failed rematch makes.
			onScoreChanged(200, 1);
			showToast(this, "Check your connection,please.");
		}
	}

	// the rematch starts from empty rounds
	final void startRematch() {
		game.jungle.com.save.GameState s = gameMain.currentState;
		// Only the scores are cleared; the rest of the state, words included, goes into the new
		// match.
		s.round1P1 = s.round1P2 = s.round2P1 = s.round2P2 = s.round3P1 = s.round3P2 = 0;
		Games.TurnBasedMultiplayer.rematch(gameHelper.getApiClient(), gameMain.currentMatch.getMatchId()).setResultCallback(new InvitationCallback(this));
	}

	// the new match keeps the fetched words; my first turn is still mine
	static void handleInvitationResult(gameResult result, TurnBasedMultiplayer.InitiateMatchResult invitation) {
		if (invitation.getStatus().getStatusCode() != GamesStatusCodes.STATUS_OK) {
			result.progressDialog.dismiss();
			result.onScoreChanged(200, 1);
			showToast(result, "Rematch failed, try again");
			return;
		}
		TurnBasedMatch m = invitation.getMatch();
		// The next gameResult finds matchState set, so paid becomes true and the rematch's first
		// round skips the 200-coin dialog.
		gameMain.matchState = gameMain.currentState;
		Games.TurnBasedMultiplayer.takeTurn(result.gameHelper.getApiClient(), m.getMatchId(), gameMain.currentState.toBytes(), m.getParticipantId(UILApplication.getGameData().id))
				.setResultCallback(new MatchRestartCallback(result));
	}

	final void releaseResources() {
		if (progressDialog.isShowing())
			progressDialog.dismiss();
	}

	@Override
	public void onResult(String success) {
		new ShareTask(this, gameMain.currentMatch.getMatchId(), success).execute();
	}

	static String sendChatMessage(gameResult result, String matchId, String message) throws Exception {
		HttpPost post = new HttpPost(ServerClient.url("https://games.example/jungle/sendMessage.php"));
		post.setEntity(new UrlEncodedFormEntity(Arrays.asList(new BasicNameValuePair("matchId", matchId),
				new BasicNameValuePair("senderId", UILApplication.getGameData().id), new BasicNameValuePair("message", message)), "UTF-8"));
		return EntityUtils.toString(new ServerClient(null).createHttpClient().execute(post).getEntity(), "UTF-8");
	}

	static void showMessageResult(gameResult result, String response) {
		// Only the exact text "ok", after trimming whitespace, counts as sent.
		showToast(result, response.trim().equals("ok") ? "Message sent!" : "Error,try again");
	}

	static void showToast(gameResult result, String text) {
		Toast.makeText(result, text, Toast.LENGTH_SHORT).show();
	}

	final void showLoginPrompt() {
		firstStartDialog.setRightButtonText("Login");
		firstStartDialog.setLeftButtonText("Later");
		firstStartDialog.findViewById(R.id.dxbutton).setOnClickListener(new FirstStartFacebookListener(this));
		firstStartDialog.findViewById(R.id.sxbutton).setOnClickListener(new FirstStartDismissListener2(this));
	}

	static void onSessionStateChanged(gameResult result, Session session, SessionState state, Exception exception) {
		// A closed session, including a cancelled login, removes the waiting dialog so it doesn't
		// stay up.
		if (state.isClosed() && result.progressDialog.isShowing())
			result.progressDialog.dismiss();
	}

	final void resumeAfterLogin() {
		shareToFacebook();
	}

	// the share dialog when the Facebook app offers it, else a feed post
	final void shareToFacebook() {
		Session session = Session.getActiveSession();
		if (session == null || !session.isOpened()) {
			loginStep = 1;
			Session.openActiveSession(this, true, sessionCallback);
			return;
		}
		String text = "Jungle: " + resultText.getText();
		if (FacebookDialog.canPresentShareDialog(this, FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {
			shareCall = new FacebookDialog.ShareDialogBuilder(this).setLink(shareLink).setName("Jungle").setDescription(text).build().present();
			return;
		}
		Bundle params = new Bundle();
		params.putString("name", "Jungle");
		params.putString("description", text);
		params.putString("link", shareLink);
		new Request(session, "me/feed", params, HttpMethod.POST, new FbPostCallback(this)).executeAsync();
	}

	static void onFacebookDialogComplete(gameResult result, Bundle data) {
		// Marked as shared only when the native dialog completed with the "post" gesture; a cancel
		// leaves the flag unset.
		if (FacebookDialog.getNativeDialogDidComplete(data) && "post".equals(FacebookDialog.getNativeDialogCompletionGesture(data)))
			result.prefs.edit().putBoolean(UILApplication.getGameData().id + "fbshared", true).commit();
		if (result.progressDialog.isShowing())
			result.progressDialog.dismiss();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to the Facebook dialog, the session and GameHelper; nothing is
		// filtered by requestCode here.
		FacebookDialog.handleActivityResult(this, shareCall, requestCode, data, new FacebookDialogCallback(this));
		if (Session.getActiveSession() != null)
			Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
		gameHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onStart() {
		super.onStart();
		gameHelper.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		gameHelper.onStop();
	}

	@Override
	protected void onDestroy() {
		releaseResources();
		// Null when sign-in never completed, so no poll was started.
		if (pollTask != null)
			pollTask.cancel(true);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back runs the same listener as the on-screen back button.
		findViewById(R.id.resultback).performClick();
	}
}
