package game.jungle.com;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.facebook.Session;
import com.google.example.games.basegameutils.GameHelper;

import game.jungle.com.utils.ServerClient;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Launch screen: Play Games sign-in, then a server check before opening gameMain.
 */
public class MainActivity extends Activity implements View.OnClickListener, Animation.AnimationListener {

	SharedPreferences preferences;
	View animatedView;
	Animation entryAnimation;
	GameHelper gameHelper;
	AlertDialog connectionDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		preferences = getSharedPreferences("junglemem", MODE_PRIVATE);
		connectionDialog = new AlertDialog(this);
		connectionDialog.setOnDismissListener(new MainActivityDismissListener(this));
		animatedView = findViewById(R.id.mainsignin);
		animatedView.setOnClickListener(this);
		entryAnimation = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
		entryAnimation.setAnimationListener(this);
		gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		gameHelper.setup(new MainActivitySignInCallbacks(this));
		String requestId = facebookRequestId(getIntent().getData());
		// When launched from a Facebook request, a session is opened with login UI for the first
		// request id.
		if (requestId != null)
			Session.openActiveSession(this, true, new MainActivityRequestListener(requestId));
	}

	// Facebook opens the game from a request with request_ids in its data, or inside its target_url
	static String facebookRequestId(Uri data) {
		if (data == null)
			return null;
		String ids = data.getQueryParameter("request_ids");
		if (ids == null && data.getQueryParameter("target_url") != null)
			ids = Uri.parse(data.getQueryParameter("target_url")).getQueryParameter("request_ids");
		// Only the first id of a list counts: "111,222" gives "111".
		return ids == null ? null : ids.split(",")[0];
	}

	@Override
	public void onClick(View v) {
		gameHelper.beginUserInitiatedSignIn();
	}

	final void showFirstLaunch() {
		// The welcome dialog shows only while app_opened is still 0. gameMain counts it up, and
		// dismissing the welcome dialog continues the same way.
		if (preferences.getInt("app_opened", 0) != 0) {
			continueAfterSignIn();
			return;
		}
		WelcomeDialog welcomeDialog = new WelcomeDialog(this);
		welcomeDialog.setOnDismissListener(new MainActivityDismissListener(this));
		welcomeDialog.show();
	}

	final void onDialogDismissed() {
		continueAfterSignIn();
	}

	final void continueAfterSignIn() {
		animatedView.setVisibility(View.INVISIBLE);
		new MainActivityLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Runs on MainActivityLoadTask's thread. A non-200 answer gives "", and the body is trimmed
	 * otherwise.
	 */
	String loadData() throws Exception {
		HttpResponse response = new DefaultHttpClient().execute(new HttpGet(ServerClient.url("https://wordgame.example/jungle/getVersion.php")));
		return response.getStatusLine().getStatusCode() == HttpStatus.SC_OK ? EntityUtils.toString(response.getEntity()).trim() : "";
	}

	final void openGame(String data) {
		startActivity(new Intent(this, gameMain.class));
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		finish();
	}

	final void onLoadFailed() {
		connectionDialog.show();
		connectionDialog.setTabText("Connection");
		connectionDialog.setAlertText("Check your connection,please.");
		connectionDialog.setRightButtonText("Retry");
		connectionDialog.showRightButtonOnly();
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// The sign-in button stays hidden when the player is already signed in.
		animatedView.setVisibility(gameHelper.isSignedIn() ? View.INVISIBLE : View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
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
		// Facebook login finishes through this result, so the active session must get it too.
		if (Session.getActiveSession() != null)
			Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
	}
}
