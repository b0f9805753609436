package game.jungle.com;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Session;
import com.facebook.widget.FacebookDialog;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.example.games.basegameutils.GameHelper;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;

import game.jungle.com.model.ScoreCalculator;
import game.jungle.com.save.GameState;
import game.jungle.com.services.menuSongService;
import game.jungle.com.utils.GameTextView;
import game.jungle.com.utils.ServerClient;

// The word game: one round of typing the shown words on the keyboard of the given letters.
public class Gioco extends Activity implements View.OnClickListener {

	/**
	 * prefs "avatar" indexes this array, so it must stay between 0 and 5.
	 */
	static final int[] AVATARS = { R.drawable.rhino, R.drawable.elefante, R.drawable.orso, R.drawable.coniglio,
			R.drawable.cane, R.drawable.panda };

	ImageView countdownImage1, countdownImage2;
	GameTextView timerText, wordText, scoreText;
	AnimationDrawable timerAnimation;
	DecimalFormat timeFormat = new DecimalFormat("00");
	/**
	 * Turn-based rounds always keep 60 seconds, because difficulty is read only for other rounds.
	 */
	int roundLimit = 60;
	LinearLayout wordBar1, wordBar2, keyboard;
	Button comboButton;
	AlertDialog messageDialog, surrenderDialog;
	WaitDialog waitDialog;
	ScoreDialog scoreDialog;
	GameHelper gameHelper;
	SharedPreferences prefs;
	GiocoGameTimer gameTimer;
	FacebookDialog.PendingCall shareCall;
	Handler handler = new Handler();
	int matchActive, score, combo, wordsTyped, wrongWords, wordIndex;
	long startTimeMillis;
	boolean tutorial, daily, turnBased;
	JSONArray words;
	String typed = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gioco);
		prefs = getSharedPreferences("junglemem", MODE_PRIVATE);
		tutorial = getIntent().getBooleanExtra("tutorial", false);
		daily = getIntent().getBooleanExtra("daily", false);
		turnBased = getIntent().getBooleanExtra("turnbased", false);
		// Difficulty 0, 1 and 2 give 90, 60 and 45 seconds, and a missing extra means 1. Any other
		// value throws.
		if (!turnBased)
			roundLimit = new int[] { 90, 60, 45 }[getIntent().getIntExtra("difficulty", 1)];
		try {
			words = new JSONArray(getIntent().getStringExtra("paroleturno"));
		} catch (JSONException e) {
			// Unparsable words leave an empty list, and the round then has no word to finish.
			words = new JSONArray();
		}
		countdownImage1 = (ImageView) findViewById(R.id.countdownImage1);
		countdownImage2 = (ImageView) findViewById(R.id.countdownImage2);
		timerText = (GameTextView) findViewById(R.id.timerText);
		wordText = (GameTextView) findViewById(R.id.wordText);
		scoreText = (GameTextView) findViewById(R.id.scoreText);
		timerAnimation = (AnimationDrawable) findViewById(R.id.timerImage).getBackground();
		wordBar1 = (LinearLayout) findViewById(R.id.wordBar1);
		wordBar2 = (LinearLayout) findViewById(R.id.wordBar2);
		keyboard = (LinearLayout) findViewById(R.id.keyboard);
		comboButton = (Button) findViewById(R.id.comboButton);
		findViewById(R.id.surrenderButton).setOnClickListener(new GiocoSubmitClickListener(this));
		buildKeyboard(getIntent().getStringExtra("tastiera"));
		waitDialog = new WaitDialog(this);
		messageDialog = new AlertDialog(this);
		surrenderDialog = new AlertDialog(this);
		gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		gameHelper.setup(new GiocoSignInCallbacks(this));
		// Tutorial and daily rounds wait for the dialog's button; other rounds start their
		// countdown after 500 ms.
		if (tutorial || daily)
			showMessageDialog();
		else
			handler.postDelayed(new GiocoStartRunnable(this), 500);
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		gameHelper.onActivityResult(requestCode, resultCode, data);
		FacebookDialog.handleActivityResult(this, shareCall, requestCode, data, new ShareDialogCallback(this));
	}

	@Override
	public void onBackPressed() {
		// Back never leaves directly. During a match it asks to surrender, and otherwise it is
		// ignored.
		if (matchActive == 1)
			showSurrenderDialog();
	}

	/**
	 * letters must not be null. Keys go in rows of 7 with equal widths (width 0, weight 1), so 16
	 * letters make rows of 7, 7 and 2.
	 */
	private void buildKeyboard(String letters) {
		LinearLayout row = null;
		for (int i = 0; i < letters.length(); i++) {
			if (i % 7 == 0) {
				row = new LinearLayout(this);
				keyboard.addView(row);
			}
			Button key = new Button(this);
			key.setText(letters.substring(i, i + 1));
			key.setOnClickListener(this);
			row.addView(key, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}

	private void showMessageDialog() {
		messageDialog.show();
		messageDialog.setTabText(getString(tutorial ? R.string.gioco_tutorial_title : R.string.gioco_daily_title));
		messageDialog.setAlertText(getString(tutorial ? R.string.gioco_tutorial_text : R.string.gioco_daily_text));
		messageDialog.setRightButtonText(getString(R.string.gioco_go));
		messageDialog.showRightButtonOnly();
		messageDialog.findViewById(R.id.dxbutton).setOnClickListener(
				tutorial ? new GiocoDismissClickListener(this) : new DelayedDismissClickListener(this));
	}

	final void startCountdownAnimation() {
		Animation tick = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		Animation finish = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
		finish.setFillAfter(true);
		// Three ticks of 1000 ms in 3000 ms, one per countdown image.
		new GiocoCountdownTimer(this, 3000, 1000, tick, tick, finish).start();
	}

	final void showCountdownNumber(int number) {
		// The old number moves to the second view before the new one is set. 3 or more shows
		// three, 2 shows two, anything else shows one.
		countdownImage2.setImageDrawable(countdownImage1.getDrawable());
		countdownImage1.setImageResource(number >= 3 ? R.drawable.gioco_tre : number == 2 ? R.drawable.gioco_due : R.drawable.gioco_uno);
	}

	final void startMatch() {
		matchActive = 1;
		startTimeMillis = System.currentTimeMillis();
		timerAnimation.start();
		// The timer gets milliseconds, so a 45-second limit becomes 45000 ms ticking every 1000
		// ms.
		gameTimer = new GiocoGameTimer(this, roundLimit * 1000, 1000);
		gameTimer.start();
		wordText.setText(words.optString(wordIndex));
	}

	@Override
	public void onClick(View key) {
		// Keys count only while a match runs. There is no deleting, so a word is judged as soon as
		// its length is reached, wrong letters included.
		if (matchActive == 1) {
			String letter = ((Button) key).getText().toString();
			typed += letter;
			addLetter(wordBar1, letter);
			if (typed.length() == words.optString(wordIndex).length())
				checkWord();
		}
	}

	private void addLetter(LinearLayout bar, String letter) {
		GameTextView letterView = new GameTextView(this);
		letterView.setText(letter);
		bar.addView(letterView);
	}

	// A full word: right ones score with the combo of right words in a row, a wrong one resets it.
	private void checkWord() {
		// Case is ignored, so the keyboard's letter case does not matter.
		if (typed.equalsIgnoreCase(words.optString(wordIndex))) {
			combo++;
			wordsTyped++;
			// combo is raised first, so the first right word scores totalScore(1), the second
			// totalScore(2), and so on.
			score += new ScoreCalculator().totalScore(combo);
			if (combo > 1)
				showCombo();
		} else {
			combo = 0;
			wrongWords++;
		}
		scoreText.setText(Integer.toString(score));
		// The typed letters are copied to wordBar2 to slide away, so wordBar1 can be cleared for
		// the next word at once.
		wordBar2.removeAllViews();
		for (int i = 0; i < typed.length(); i++)
			addLetter(wordBar2, typed.substring(i, i + 1));
		wordBar1.removeAllViews();
		typed = "";
		wordBar2.setVisibility(View.VISIBLE);
		Animation away = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
		away.setAnimationListener(new HideOnAnimationEndListener(this));
		wordBar2.startAnimation(away);
		// wordIndex is raised before the test: with 10 words, the round ends after the tenth is
		// checked.
		if (++wordIndex == words.length())
			endRound(1);
		else
			wordText.setText(words.optString(wordIndex));
	}

	private void showCombo() {
		comboButton.setText(getString(R.string.gioco_combo, combo));
		comboButton.setVisibility(View.VISIBLE);
		Animation out = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
		out.setAnimationListener(new HideOnAnimationEndListener2(this));
		Animation in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		in.setAnimationListener(new LoopingAnimationListener(this, comboButton, out));
		comboButton.startAnimation(in);
	}

	// Time out (0) or all words done (1).
	final void endRound(int mode) {
		// Only the first call while a match runs posts the end. A timeout and the last word
		// arriving together end the round once.
		if (matchActive == 1)
			handler.post(new RoundEndRunnable(this, mode));
		matchActive = 0;
	}

	final void cancelTimer() {
		gameTimer.cancel();
		timerAnimation.stop();
	}

	final void playLevelMusic() {
		if (prefs.getBoolean("music", true))
			startService(new Intent(this, menuSongService.class).putExtra("pausa_song", false));
	}

	final void startMusicService() {
		if (prefs.getBoolean("music", true))
			startService(new Intent(this, menuSongService.class));
	}

	final void submitCorrectWordsLeaderboard() {
		String id = getString(R.string.leaderboard_correct_words);
		Games.Leaderboards.loadCurrentPlayerLeaderboardScore(gameHelper.getApiClient(), id).setResultCallback(new ScoreSubmitCallback(this, id));
	}

	final void saveWordsTyped() {
		String key = UILApplication.getGameData().id + "wordstyped";
		// The running total is kept as the bits of a double in a long pref. The default 0L reads
		// as 0.0.
		double total = Double.longBitsToDouble(prefs.getLong(key, 0L)) + wordsTyped;
		prefs.edit().putLong(key, Double.doubleToRawLongBits(total)).commit();
	}

	/**
	 * A daily score goes to the server and waits for its position. A turn-based score is saved in
	 * the match, and any other round only shows the score dialog.
	 */
	final void finishMatch() {
		surrenderDialog.dismiss();
		if (daily) {
			showWait(R.string.gioco_saving);
			new SetPointsTask(this, UILApplication.getGameData().id).execute();
		} else if (turnBased) {
			goToNextScreen(score);
		} else {
			showScoreDialog(UILApplication.getGameData().name);
		}
	}

	private void showWait(int message) {
		waitDialog.show();
		waitDialog.setMessage(getString(message));
	}

	/**
	 * Blocking network call, off the main thread. A non-200 answer returns the text "false" rather
	 * than throwing.
	 */
	final String postPoints(String path, String playerId, String points) throws IOException {
		HttpPost post = new HttpPost(ServerClient.url("https://wordgame.example/" + path));
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("playerId", playerId));
		params.add(new BasicNameValuePair("points", points));
		params.add(new BasicNameValuePair("name", UILApplication.getGameData().name));
		params.add(new BasicNameValuePair("avatarUrl", UILApplication.getGameData().photoUrl));
		post.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
		HttpResponse response = new DefaultHttpClient().execute(post);
		return response.getStatusLine().getStatusCode() == HttpStatus.SC_OK ? EntityUtils.toString(response.getEntity(), HTTP.UTF_8) : "false";
	}

	// Today's position of the daily score, -1 when it was not saved.
	final void showPosition(int position) {
		waitDialog.dismiss();
		showScoreDialog(position == -1 ? getString(R.string.gioco_daily_error) : getString(R.string.gioco_position, position));
	}

	private void showScoreDialog(String title) {
		scoreDialog = new ScoreDialog(this);
		scoreDialog.show();
		scoreDialog.setNameText(title);
		scoreDialog.setAvatarResource(AVATARS[prefs.getInt("avatar", 0)]);
		scoreDialog.setScoreText(Integer.toString(score), wordsTyped, wrongWords);
		scoreDialog.findViewById(R.id.scorecancelbutton).setOnClickListener(new ItemActionClickListener(this, 0));
		scoreDialog.findViewById(R.id.scoresharebutton).setOnClickListener(new PlayClickListener2(this));
	}

	final void showRoundEnd(int position) {
		if (position == -1)
			Toast.makeText(this, R.string.gioco_shared, Toast.LENGTH_SHORT).show();
		goToNextScreen(score);
	}

	final void showSurrenderDialog() {
		surrenderDialog.show();
		surrenderDialog.setTabText(getString(R.string.gioco_surrender_title));
		surrenderDialog.setAlertText(getString(R.string.gioco_surrender_text));
		surrenderDialog.setLeftButtonText(getString(R.string.gioco_no));
		surrenderDialog.setRightButtonText(getString(R.string.gioco_yes));
		surrenderDialog.findViewById(R.id.dxbutton).setOnClickListener(new DismissClickListener2(this));
	}

	// Leaves the game; a turn-based round's points (0 on surrender) are saved in the match first.
	final void goToNextScreen(int points) {
		cancelTimer();
		matchActive = 0;
		if (turnBased) {
			takeTurn(points);
		} else {
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}

	/**
	 * turnCounter 0 to 5 fills the six round scores in order, and higher values all land on
	 * round3P2. After the sixth turn the counter is 6, and the match is finished instead of passed
	 * on.
	 */
	private void takeTurn(int points) {
		GameState state = gameMain.currentState;
		switch (state.turnCounter++) {
		case 0: state.round1P1 = points; break;
		case 1: state.round1P2 = points; break;
		case 2: state.round2P1 = points; break;
		case 3: state.round2P2 = points; break;
		case 4: state.round3P1 = points; break;
		default: state.round3P2 = points; break;
		}
		showWait(R.string.gioco_saving);
		TurnBasedMatch match = gameMain.currentMatch;
		if (state.turnCounter == 6) {
			Games.TurnBasedMultiplayer.finishMatch(gameHelper.getApiClient(), match.getMatchId(), state.toBytes()).setResultCallback(new GiocoMatchReloadCallback(this));
			return;
		}
		// The next player is the last participant id that is not mine, which fits two-player
		// matches.
		String me = match.getParticipantId(Games.Players.getCurrentPlayer(gameHelper.getApiClient()).getPlayerId()), next = null;
		for (String id : match.getParticipantIds())
			if (!id.equals(me))
				next = id;
		Games.TurnBasedMultiplayer.takeTurn(gameHelper.getApiClient(), match.getMatchId(), state.toBytes(), next).setResultCallback(new GiocoMatchLoadCallback(this));
	}

	final void openResultScreen() {
		waitDialog.dismiss();
		startActivity(new Intent(this, gameResult.class));
		finish();
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	final void showFacebookLoading() {
		showWait(R.string.gioco_facebook_wait);
		// First an already cached session is opened without UI. Only if none exists is it opened
		// with the login UI.
		if (Session.openActiveSession(this, false, new SessionStatusListener2(this)) == null)
			Session.openActiveSession(this, true, new MeRequestSessionListener(this));
	}

	final void shareToFacebook(Session session) {
		// Without the native share dialog, the score is posted to the feed directly.
		if (FacebookDialog.canPresentShareDialog(this, FacebookDialog.ShareDialogFeature.SHARE_DIALOG))
			shareCall = new FacebookDialog.ShareDialogBuilder(this).setLink(getString(R.string.gioco_share_link))
					.setName(getString(R.string.app_name)).setDescription(getString(R.string.gioco_share_text, score, wordsTyped))
					.build().present();
		else
			buildFeedParams(new Bundle());
	}

	// The score post on the player's feed (after the share dialog, or instead of it).
	final void buildFeedParams(Bundle params) {
		params.putString("name", getString(R.string.app_name));
		params.putString("description", getString(R.string.gioco_share_text, score, wordsTyped));
		params.putString("link", getString(R.string.gioco_share_link));
		new Request(Session.getActiveSession(), "me/feed", params, HttpMethod.POST, new ShareRequestCallback(this)).executeAsync();
	}
}
