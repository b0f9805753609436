package game.jungle.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import game.jungle.com.adapters.DailyPlayerAdapter;
import game.jungle.com.model.GameRecord;
import game.jungle.com.utils.GameTextView;
import game.jungle.com.utils.ServerClient;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Daily challenge: today's and yesterday's ranking, and a countdown to the next local midnight.
 */
public class gameDaily extends Activity {

	GameTextView todayTab;
	GameTextView yesterdayTab;
	GameTextView timerText;
	View hourglassLayout;
	AnimationDrawable waitAnimation;
	ListView playersList;
	AlertDialog challengeDialog;
	AlertDialog connectionDialog;
	WaitDialog waitDialog;
	CountDownTimer countDownTimer;
	long millisUntilReset;
	int tabIndex = 0;
	boolean showChallengeOnError;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.daily);
		challengeDialog = new AlertDialog(this);
		connectionDialog = new AlertDialog(this);
		waitDialog = new WaitDialog(this);
		todayTab = (GameTextView) findViewById(R.id.dailytoday);
		yesterdayTab = (GameTextView) findViewById(R.id.dailyyesterday);
		timerText = (GameTextView) findViewById(R.id.dailytimer);
		hourglassLayout = findViewById(R.id.dailyhourglass);
		waitAnimation = (AnimationDrawable) findViewById(R.id.dailyhourglassimg).getBackground();
		playersList = (ListView) findViewById(R.id.dailylist);
		todayTab.setOnClickListener(new DailyOnClickListener(this));
		yesterdayTab.setOnClickListener(new DailyOffClickListener(this));
		findViewById(R.id.dailyplay).setOnClickListener(new DailyRefreshClickListener(this));
		findViewById(R.id.dailyback).setOnClickListener(new DailyActionClickListener(this));
		// The today tab is opened through its own click listener, here and again in onRestart.
		todayTab.performClick();
		computeMillisUntilReset();
		countDownTimer = new DailyCountdownTimer(this, millisUntilReset, 1000L);
		countDownTimer.start();
	}

	final void computeMillisUntilReset() {
		Calendar midnight = Calendar.getInstance();
		long now = midnight.getTimeInMillis();
		// The day is added before the time is zeroed, so at 23:59:30 the result is 30000 ms.
		// Across a year end, DAY_OF_YEAR rolls into the next year.
		midnight.add(Calendar.DAY_OF_YEAR, 1);
		midnight.set(Calendar.HOUR_OF_DAY, 0);
		midnight.set(Calendar.MINUTE, 0);
		midnight.set(Calendar.SECOND, 0);
		midnight.set(Calendar.MILLISECOND, 0);
		millisUntilReset = midnight.getTimeInMillis() - now;
	}

	/**
	 * A duration is formatted as a time of day in UTC, so no zone offset is added. For example,
	 * 3723000 ms with "HH:mm:ss" gives "01:02:03". This only holds under 24 hours.
	 */
	static String formatCountdown(long millis, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(new Date(millis));
	}

	/**
	 * Blocking network call, off the main thread. data goes out as the form field "day", and a
	 * non-200 answer gives "", which JSON parsing then rejects.
	 */
	static String postToServer(gameDaily daily, String path, String data) throws Exception {
		HttpPost post = new HttpPost(ServerClient.url("https://wordgame.example/" + path));
		post.setEntity(new UrlEncodedFormEntity(Arrays.asList(new BasicNameValuePair("day", data))));
		HttpResponse response = new DefaultHttpClient().execute(post);
		return response.getStatusLine().getStatusCode() == HttpStatus.SC_OK ? EntityUtils.toString(response.getEntity(), "UTF-8") : "";
	}

	final void switchToTodayTab() {
		todayTab.setSelected(true);
		yesterdayTab.setSelected(false);
	}

	final void switchToYesterdayTab() {
		todayTab.setSelected(false);
		yesterdayTab.setSelected(true);
	}

	final void fetchTodayLeaderboard() {
		new LeaderboardTask(this, "today").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	final void fetchYesterdayLeaderboard() {
		new LeaderboardTask(this, "yesterday").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	final void onLeaderboardLoaded(String result) {
		waitAnimation.stop();
		hourglassLayout.setVisibility(View.INVISIBLE);
		// The tabs are clickable again even on failure. A JSON error still sets the adapter with
		// the rows read before it.
		todayTab.setClickable(true);
		yesterdayTab.setClickable(true);
		DailyPlayerAdapter adapter = new DailyPlayerAdapter(this, R.layout.dailyplayer);
		try {
			JSONArray players = new JSONArray(result);
			for (int i = 0; i < players.length(); i++) {
				JSONObject player = players.getJSONObject(i);
				GameRecord record = new GameRecord(null, null, player.getString("nickname"), null, player.getInt("score"));
				record.avatarUrl = player.getString("avatarUrl");
				record.rank = player.getInt("rank");
				adapter.addItem(record);
			}
		} catch (JSONException e) {
			if (showChallengeOnError) {
				showConnectionError();
			} else {
				connectionDialog.show();
				connectionDialog.setTabText("Connection");
				connectionDialog.setAlertText("Check your connection,please.");
				connectionDialog.showRightButtonOnly();
			}
		}
		playersList.setAdapter(adapter);
	}

	final void startWordsLoad() {
		waitDialog.show();
		waitDialog.setMessage("Today's challenge is starting...");
		new DailyFetchTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	String fetchTodayWords() throws Exception {
		return postToServer(this, "jungle/getWords.php", "today");
	}

	final void startGame(String result) {
		waitDialog.dismiss();
		try {
			Intent intent = new Intent(this, Gioco.class);
			// Only "words1" is played. The keyboard uses the shared letters in their current
			// order.
			intent.putExtra("paroleturno", new JSONObject(result).getJSONArray("words1").toString());
			intent.putExtra("tastiera", TextUtils.join("", GameState.keyboardLetters));
			intent.putExtra("daily", true);
			startActivity(intent);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		} catch (JSONException e) {
			showConnectionError();
		}
	}

	final void showConnectionError() {
		waitDialog.dismiss();
		challengeDialog.show();
		challengeDialog.setTabText("Daily challenge");
		challengeDialog.setAlertText("Check your connection,please.\nPlay today's challenge?");
		challengeDialog.setRightButtonText("Retry");
		challengeDialog.findViewById(R.id.dxbutton).setOnClickListener(new DailyRetryClickListener(this));
	}

	final void goBack() {
		finish();
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	@Override
	public void onBackPressed() {
		goBack();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		todayTab.performClick();
	}

	@Override
	protected void onDestroy() {
		// The countdown must be cancelled, or it keeps ticking on a finished activity.
		countDownTimer.cancel();
		super.onDestroy();
	}
}
