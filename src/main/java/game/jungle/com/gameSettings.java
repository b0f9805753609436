/*
 * Runs the settings screen. It keeps the music and notification switches as booleans in the
 * "junglemem" preferences and a six-avatar picker as the int "avatar", and it handles Google Play
 * Games sign-in through GameHelper, a Facebook login dialog and the launch of a match flagged as
 * tutorial. onCreate finds the views, builds the dialogs, binds listeners and sets up gamesHelper.
 * onStart then creates songIntent, which the music toggle, onResume and startGame all use.
 * startMatch shuffles the shared keyboard letters and starts a background task, and startGame or
 * onMatchFailed later closes the wait dialog. The gameLaunched flag links startGame to onPause, so
 * leaving for the game does not schedule the music stop.
 */
package game.jungle.com;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.facebook.Session;
import com.facebook.SessionState;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.example.games.basegameutils.GameHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import game.jungle.com.model.PlayerScores;
import game.jungle.com.services.menuSongService;
import game.jungle.com.utils.GameTextView;
import game.jungle.com.utils.ServerClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The invitation and turn-based callbacks at the end of the class are empty; syncNotifications is
 * where this activity registers itself for them.
 */
public class gameSettings extends Activity implements OnInvitationReceivedListener, OnTurnBasedMatchUpdateReceivedListener {
	/**
	 * Listener handed to ImageLoader, together with avatarImageOptions, when loadMyProfile shows
	 * the player's photo.
	 */
	private ImageLoadingListener imageDisplayer = new ImageFadeListener();
	GameTextView myAchievements;
	ImageView musicIcon;
	ImageView notificationsIcon;
	GameTextView aboutDialogText;
	GameTextView tutorialButton;
	Button notificationsOnButton;
	Button notificationsOffButton;
	Button musicOnButton;
	Button musicOffButton;

	ImageView googlePlayImage;
	ImageView facebookImage;
	Session.StatusCallback sessionCallback;
	AlertDialog facebookDialog;
	AlertDialog googleLogoutDialog;
	AlertDialog maintenanceDialog;

	ImageView backButton;
	SeekBar scrollBar;
	AlertDialog updateDialog;

	HorizontalScrollView avatarScroll;
	ImageView avatar1View,avatar2View,avatar3View,avatar4View,avatar5View,avatar6View;
	Button scrollLeftButton;
	Button scrollRightButton;
	DisplayImageOptions avatarImageOptions;

	/**
	 * A separate instance whose matchActive is cleared in onCreate. keyboardLetters, which
	 * startMatch shuffles, is static and so is shared beyond this object.
	 */
	GameState gameState = new GameState();

	//facebook handling objects
	final int facebookRequestCode = 64206;

	/**
	 * Holds "music" and "notifications" (both default true) and "avatar" (default 0). Each check
	 * reads them afresh rather than caching them in fields.
	 */
	SharedPreferences prefs;

	AlertDialog connectionDialog;

	/**
	 * Built anew in each onStart, so it is null before the first onStart. The "pausa_song" extra
	 * that startGame adds lasts until the next onStart replaces the intent.
	 */
	Intent songIntent;

	GameHelper gamesHelper;

	/**
	 * startGame sets this to 1 just before launching the game, and onResume sets it back to 0.
	 * While it is 1, onPause skips UILApplication.scheduleStop.
	 */
	int gameLaunched = 0;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		// Permits every operation on this thread, so blocking disk or network work done on it
		// raises no StrictMode violation.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
		StrictMode.setThreadPolicy(policy); 
		setContentView(R.layout.settings);

		// screen tracking
		UILApplication.getInstance().trackScreen("Settings");

		gameState.matchActive = false;


		// Must be open before refreshToggleIcons and the avatar helpers, which all read it.
		prefs = getSharedPreferences("junglemem", MODE_PRIVATE);
		facebookDialog = new AlertDialog(this);
		googleLogoutDialog = new AlertDialog(this);
		updateDialog = new AlertDialog(this);

		connectionDialog = new AlertDialog(this);

		maintenanceDialog = new AlertDialog(this);

		waitDialog = new WaitDialog(this);

		checkMaintenance();

		// Options for the avatar photo load: cached in memory and on disk, EXIF orientation
		// applied, and the default user picture shown while loading, for an empty URI and on
		// failure.
		avatarImageOptions = new DisplayImageOptions.Builder()
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.showImageOnLoading(R.drawable.userdefault)
		.showImageForEmptyUri(R.drawable.userdefault)
		.showImageOnFail(R.drawable.userdefault)
		.build();

		// initTextViews must come first, because the bind and refresh calls after it dereference
		// the views it looks up and would throw NullPointerException on null fields.
		initTextViews();
		bindAllListeners();
		refreshToggleIcons();
		bindSeekBar();
		initFacebookCallback();

		// Set up last; onStart, which runs after onCreate, passes the helper its lifecycle and
		// needs it to be non-null.
		initGamesHelper();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The immersive sticky flags exist from KitKat on. They are reapplied each time the window
		// gains focus, and on older releases the window is left as it is.
		if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
			if (hasFocus) {
				getWindow().getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			}
		}
	}

	private void checkMaintenance() {
		// With no network connection, no check is made and no dialog appears.
		if(UILApplication.getInstance().isNetworkConnected()){
			// From Honeycomb on, plain execute runs tasks one at a time; the thread-pool executor
			// lets this task run alongside other AsyncTasks, such as the match-start task.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				new SettingsLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				new SettingsLoadTask(this).execute();
			}		
		}
	}

	/**
	 * The texts and the single right button are set after show(), the same order every dialog
	 * helper in this class follows.
	 */
	private void showMaintenanceDialog() {
		maintenanceDialog.show();
		maintenanceDialog.setTabText("Maintenance");
		maintenanceDialog.setAlertText("Under maintenance, please wait a bit!");
		maintenanceDialog.setRightButtonText("Ok");
		maintenanceDialog.showRightButtonOnly();
	}

	private void initGamesHelper() {
		gamesHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		// Zero automatic attempts keeps the helper from signing in on its own, and the limit is
		// applied again after setup. toggleGoogleLogin's beginUserInitiatedSignIn is the shown way
		// to sign in.
		gamesHelper.setMaxAutoSignInAttempts(0);
		SettingsSignInCallbacks settingsSignInCallbacks = new SettingsSignInCallbacks(this);
		gamesHelper.setup(settingsSignInCallbacks);
		gamesHelper.setMaxAutoSignInAttempts(0);
	}

	/**
	 * Needs a connected games client, because fetchPlayerProfile asks Games.Players for the
	 * current player. It stores that player in UILApplication, switches the panel from the avatar
	 * picker to the profile view and binds the achievements button. The photo and name are filled
	 * in only when the stored game data has a non-null id.
	 */
	final void loadMyProfile() {
		fetchPlayerProfile();

		ImageView img = (ImageView) findViewById(R.id.setuseravatar);
		GameTextView name = (GameTextView) findViewById(R.id.setusername);

		myAchievements = (GameTextView) findViewById(R.id.setmyachievements);
		showAchievementsPanel(myAchievements);
		bindAchievementsClick();

		PlayerScores gameData = UILApplication.getGameData();
		if(gameData.id!=null){
			ImageLoader.getInstance().displayImage(gameData.photoUrl, img,avatarImageOptions,imageDisplayer);
			name.setText(gameData.name);
		}
	}

	/**
	 * The exact inverse of showAvatarOptions: the profile and achievements become visible, and the
	 * picker is removed from layout with GONE.
	 */
	private void showAchievementsPanel(GameTextView achievementsButton) {
		RelativeLayout avatarOptions = (RelativeLayout) findViewById(R.id.avataroptions);
		RelativeLayout myProfile = (RelativeLayout) findViewById(R.id.avatar4user);
		achievementsButton.setVisibility(View.VISIBLE);
		myProfile.setVisibility(View.VISIBLE);
		avatarOptions.setVisibility(View.GONE);		
	}

	private void fetchPlayerProfile() {
		Player player = Games.Players.getCurrentPlayer(gamesHelper.getApiClient());
		UILApplication.setPlayerInfo(player.getPlayerId(),player.getDisplayName(),null,player.getIconImageUrl());
	}

	final void syncNotifications() {
		if(!prefs.getBoolean("notifications", true)){
			Games.Invitations.registerInvitationListener(gamesHelper.getApiClient(), this);
			Games.TurnBasedMultiplayer.registerMatchUpdateListener(gamesHelper.getApiClient(), this);
		}
	}

	private void initFacebookCallback() {
		sessionCallback = new SettingsSessionCallback(this);
	}

	final void onSessionStateChange(Session session, SessionState state,
			Exception exception) {
		if (state.isOpened()) {
			Toast.makeText(this, "Logged In",
					2000).show();
		} else if (state.isClosed()) {
			Toast.makeText(this, "Logged Out",
					2000).show();
		}	
	}

	/**
	 * Compares the installed versionCode with the given one. A local 12 against a remote 13 shows
	 * the update dialog, while 13 or higher against 13 does nothing. A NameNotFoundException for
	 * this package is only logged.
	 */
	void checkAppVersion(int remoteVersion) {
		PackageInfo pInfo;
		try {
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			int localVersion = pInfo.versionCode;
			if(localVersion < remoteVersion){
				showUpdateDialog();
			}		
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void showUpdateDialog() {
		updateDialog.show();
		updateDialog.setAlertText("A new version is out!\nPlease update the game via Google Play.");	
		updateDialog.setTabText("UPDATE");
		updateDialog.setRightButtonText("UPDATE");
		GameTextView confirm = (GameTextView) updateDialog
				.findViewById(R.id.dxbutton);
		confirm.setOnClickListener(new UpdateDialogClickListener(this));
	}

	/**
	 * Builds an HTTP/1.1 client with UTF-8 content, plain sockets on port 80 and the platform SSL
	 * factory on 443, behind a thread-safe connection manager so one client can serve several
	 * threads. If any step throws, a default DefaultHttpClient is returned instead, so the result
	 * is never null.
	 */
	public HttpClient createHttpClient() {
		HttpClient client; 
		try  { 
			// platform factory: certificates and host names are checked
			SSLSocketFactory sf = SSLSocketFactory.getSocketFactory(); 

			HttpParams params = new BasicHttpParams(); 
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1); 
			HttpProtocolParams.setContentCharset(params, HTTP.UTF_8); 

			SchemeRegistry registry = new SchemeRegistry(); 
			registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80)); 
			registry.register(new Scheme("https", sf, 443)); 

			ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry); 

			client = new DefaultHttpClient(ccm, params); 
		} 
		catch (Exception e)  { 
			client = new DefaultHttpClient(); 
		} 
		return client;
	}

	/**
	 * Returns the first line of the body, trimmed, from a 200 response; any other status or any
	 * exception gives "". For example, a body of "14" followed by a newline yields "14".
	 */
	String fetchRemoteVersion() {
		String string = "";
		HttpClient client = createHttpClient();
		HttpGet get = new HttpGet(ServerClient.url("https://wordgame.example/jungle/getVersion.php"));       
		try {
			HttpResponse response = client.execute(get);
			int code = response.getStatusLine().getStatusCode();

			if(code == HttpStatus.SC_OK)
			{       
				HttpEntity httpEntity = response.getEntity();
				// BufferedHttpEntity reads the whole body into memory before the first line is
				// taken.
				InputStream is = new BufferedHttpEntity(httpEntity).getContent();
				string = new BufferedReader(new InputStreamReader(is)).readLine();
			}
		}
		catch (ClientProtocolException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();     
		}
		// an empty body yields null from readLine
		return string == null ? "" : string.trim();
	}

	/**
	 * Order matters: initAvatarViews fills the six avatar fields and highlights the stored choice,
	 * and only after that can bindAvatarClicks attach listeners to them.
	 */
	final void initViews(){

		showAvatarOptions();
		initAvatarViews();
		bindAvatarClicks();

	}

	private void showAvatarOptions() {
		RelativeLayout avatarOptions = (RelativeLayout) findViewById(R.id.avataroptions);
		RelativeLayout myProfile = (RelativeLayout) findViewById(R.id.avatar4user);
		myAchievements = (GameTextView) findViewById(R.id.setmyachievements);
		myAchievements.setVisibility(View.GONE);
		myProfile.setVisibility(View.GONE);
		avatarOptions.setVisibility(View.VISIBLE);
	}

	private void initTextViews() {
		aboutDialogText = (GameTextView) findViewById(R.id.aboutdialog);
		aboutDialogText.setMovementMethod(new ScrollingMovementMethod());
		tutorialButton = (GameTextView) findViewById(R.id.tutorialbut);
		notificationsIcon = (ImageView) findViewById(R.id.animNotifications);
		musicIcon = (ImageView) findViewById(R.id.animMusic);
		facebookImage = (ImageView) findViewById(R.id.fbimage);
		googlePlayImage = (ImageView) findViewById(R.id.gpimage);
		notificationsOnButton = (Button) findViewById(R.id.onNotifications);
		musicOnButton = (Button) findViewById(R.id.onMusic);
		notificationsOffButton = (Button) findViewById(R.id.offNotifications);
		musicOffButton = (Button) findViewById(R.id.offMusic);
		backButton = (ImageView) findViewById(R.id.setfrecciaback);
		scrollBar = (SeekBar) findViewById(R.id.scrollbar);
		avatarScroll = (HorizontalScrollView) findViewById(R.id.avatars);
		scrollLeftButton = (Button) findViewById(R.id.scroll2left);
		scrollRightButton = (Button) findViewById(R.id.scroll2right);
	}

	private void initAvatarViews() {
		avatar1View = (ImageView) findViewById(R.id.avatar1);
		avatar2View = (ImageView) findViewById(R.id.avatar2);
		avatar3View = (ImageView) findViewById(R.id.avatar3);
		avatar4View = (ImageView) findViewById(R.id.avatar4);
		avatar5View = (ImageView) findViewById(R.id.avatar5);
		avatar6View = (ImageView) findViewById(R.id.avatar6);

		highlightSelectedAvatar();
	}

	/**
	 * Reads the stored index (default 0) and gives that avatar its chosen drawable. Indices 1 to 5
	 * also get a -20 left margin, index 0 keeps its layout, and a value outside 0 to 5 highlights
	 * nothing.
	 */
	private void highlightSelectedAvatar() {
		LayoutParams avatarParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		avatarParams.setMargins(-20, 0, 0, 0);

		int avatarId = prefs.getInt("avatar", 0);

		switch (avatarId) {
		case 0:
			avatar1View.setBackgroundResource(R.drawable.rhinochosen);
			break;
		case 1:
			avatar2View.setBackgroundResource(R.drawable.elefantechosen);
			avatar2View.setLayoutParams(avatarParams);
			break;
		case 2:
			avatar3View.setBackgroundResource(R.drawable.orsochosen);
			avatar3View.setLayoutParams(avatarParams);
			break;
		case 3:
			avatar4View.setBackgroundResource(R.drawable.conigliochosen);
			avatar4View.setLayoutParams(avatarParams);
			break;
		case 4:
			avatar5View.setBackgroundResource(R.drawable.canechosen);
			avatar5View.setLayoutParams(avatarParams);
			break;
		case 5:
			avatar6View.setBackgroundResource(R.drawable.pandachosen);
			avatar6View.setLayoutParams(avatarParams);
			break;
		default:
			break;
		}
	}

	/**
	 * Undoes the highlight of the avatar currently stored in prefs and gives it a 10 left margin,
	 * so it must run before a new index is saved; each select method below calls it first. For
	 * example, with 2 stored, selectCane restores avatar3View and only then writes 4.
	 */
	private void resetAvatarBackgrounds() {
		LayoutParams avatarParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		avatarParams.setMargins(10, 0, 0, 0);

		int avatarId = prefs.getInt("avatar", 0);

		switch (avatarId) {
		case 0:
			avatar1View.setBackgroundResource(R.drawable.rhino);
			avatar1View.setLayoutParams(avatarParams);
			break;
		case 1:
			avatar2View.setBackgroundResource(R.drawable.elefante);
			avatar2View.setLayoutParams(avatarParams);
			break;
		case 2:
			avatar3View.setBackgroundResource(R.drawable.orso);
			avatar3View.setLayoutParams(avatarParams);
			break;
		case 3:
			avatar4View.setBackgroundResource(R.drawable.coniglio);
			avatar4View.setLayoutParams(avatarParams);
			break;
		case 4:
			avatar5View.setBackgroundResource(R.drawable.cane);
			avatar5View.setLayoutParams(avatarParams);
			break;
		case 5:
			avatar6View.setBackgroundResource(R.drawable.panda);
			avatar6View.setLayoutParams(avatarParams);
			break;
		default:
			break;
		}
	}


	/**
	 * The avatar views are numbered from 1 while the listener names count from zero, so
	 * avatarNView gets the listener for index N-1.
	 */
	private void bindAvatar1Click() {
		avatar1View.setOnClickListener(new AvatarZeroListener(this));
	}

	private void bindAvatar3Click() {
		avatar3View.setOnClickListener(new AvatarTwoListener(this));		
	}

	private void bindAvatar2Click() {
		avatar2View.setOnClickListener(new AvatarOneListener(this));		
	}

	private void bindAvatar4Click() {
		avatar4View.setOnClickListener(new AvatarThreeListener(this));		
	}

	private void bindAvatar5Click() {
		avatar5View.setOnClickListener(new AvatarFourListener(this));		
	}

	private void bindAvatar6Click() {
		avatar6View.setOnClickListener(new AvatarFiveListener(this));		
	}

	/**
	 * Unlike the five select methods after it, index 0 gets fresh layout params with no margin,
	 * while the other five use -20 on the left.
	 */
	final void selectRhino() {
		resetAvatarBackgrounds();
		prefs.edit().putInt("avatar", 0).apply();
		LayoutParams avatarParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		avatar1View.setBackgroundResource(R.drawable.rhinochosen);
		avatar1View.setLayoutParams(avatarParams);
	}

	/**
	 * The same pattern holds for each remaining avatar: reset the old one, save the index, then
	 * set the chosen drawable. apply() updates the in-memory value at once, so a later getInt in
	 * this process sees the new index.
	 */
	final void selectElefante() {
		resetAvatarBackgrounds();
		prefs.edit().putInt("avatar", 1).apply();
		LayoutParams avatarParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		avatarParams.setMargins(-20, 0, 0, 0);
		avatar2View.setBackgroundResource(R.drawable.elefantechosen);
		avatar2View.setLayoutParams(avatarParams);
	}

	final void selectOrso() {
		resetAvatarBackgrounds();
		prefs.edit().putInt("avatar", 2).apply();
		LayoutParams avatarParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		avatarParams.setMargins(-20, 0, 0, 0);
		avatar3View.setBackgroundResource(R.drawable.orsochosen);
		avatar3View.setLayoutParams(avatarParams);		
	}

	final void selectConiglio() {
		resetAvatarBackgrounds();
		prefs.edit().putInt("avatar", 3).apply();
		LayoutParams avatarParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		avatarParams.setMargins(-20, 0, 0, 0);
		avatar4View.setBackgroundResource(R.drawable.conigliochosen);
		avatar4View.setLayoutParams(avatarParams);		
	}
	final void selectCane() {
		resetAvatarBackgrounds();
		prefs.edit().putInt("avatar", 4).apply();
		LayoutParams avatarParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		avatarParams.setMargins(-20, 0, 0, 0);
		avatar5View.setBackgroundResource(R.drawable.canechosen);
		avatar5View.setLayoutParams(avatarParams);		
	}

	final void selectPanda() {
		resetAvatarBackgrounds();
		prefs.edit().putInt("avatar", 5).apply();
		LayoutParams avatarParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		avatarParams.setMargins(-20, 0, 0, 0);
		avatar6View.setBackgroundResource(R.drawable.pandachosen);
		avatar6View.setLayoutParams(avatarParams);		
	}

	private void bindTutorialButton() {
		tutorialButton.setOnClickListener(new GoogleConnectListener(this));
	}

	/**
	 * Created in onCreate and shown by startMatch; startGame or onMatchFailed dismisses it if it
	 * is still showing.
	 */
	WaitDialog waitDialog;
	/**
	 * Shuffles the static GameState.keyboardLetters in place before the task starts, so
	 * joinGameWords later sends the letters in this new order. The wait dialog stays up until
	 * startGame or onMatchFailed closes it.
	 */
	final void startMatch() {		

		shuffleWords(GameState.keyboardLetters);
		SettingsTask settingsTask = new SettingsTask(this);
		waitDialog.show();
		waitDialog.setMessage(
				"Your match is starting...");	
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			settingsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			settingsTask.execute();
		}

	}

	/**
	 * Launches the game only when parseWords yields text. For {"words1":["a","b"]}, the
	 * "paroleturno" extra carries the array text ["a","b"] and "tastiera" carries the joined
	 * keyboard letters. Invalid JSON or a missing "words1" gives "", and the maintenance dialog is
	 * shown instead.
	 */
	final void startGame(String result) {
		Intent intent = new Intent(gameSettings.this, Gioco.class);
		String theWords = parseWords(result);
		if(!theWords.equals("")){
			intent.putExtra("paroleturno", theWords);
			intent.putExtra("tastiera", joinGameWords());
			intent.putExtra("tutorial", true);
			intent.putExtra("settings", true);
			// The extra is set even when music is off, and it stays on songIntent until the next
			// onStart builds a fresh intent.
			songIntent.putExtra("pausa_song", true);
			// Raised before startActivity so that the onPause which follows skips scheduling the
			// stop.
			gameLaunched = 1;
			if(waitDialog.isShowing()){
				waitDialog.dismiss();
			}
			if(prefs.getBoolean("music", true))
				startService(songIntent);
			startActivity(intent);
			overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
		} else {
			if(waitDialog.isShowing()){
				waitDialog.dismiss();
			}
			showMaintenanceDialog();
		}
	}

	/**
	 * Concatenates in array order with no separator: {"q","w","e"} becomes "qwe".
	 */
	private String joinGameWords() {
		String theKeyboard = "";
		for (String s : GameState.keyboardLetters)
		{
			theKeyboard += s;
		}

		return theKeyboard;
	}

	final void onMatchFailed() {
		if(waitDialog.isShowing()){
			waitDialog.dismiss();
		}
		showConnectionError();
	}

	/**
	 * Returns the "words1" array re-serialized as JSON text, or "" when the input does not parse
	 * or lacks that array.
	 */
	private String parseWords(String json){
		String parsed = "";
		JSONObject obj;
		try {
			obj = new JSONObject(json);
			JSONArray jsonWords = obj.getJSONArray("words1");
			parsed = jsonWords.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return parsed;
	}

	private void showConnectionError() {
		connectionDialog.show();
		connectionDialog.setAlertText("Check your connection,please.");
		connectionDialog.setTabText("Connection");
		connectionDialog.showRightButtonOnly();
	}

	/**
	 * Has three outcomes: the body text for a 200 response, "" for any other status, and null
	 * after an IOException. Any other exception returns whatever had been read by then.
	 */
	String fetchWords() {
		StringBuilder builder = new StringBuilder();
		HttpClient client = createHttpClient();
		HttpGet get = new HttpGet(ServerClient.url("https://wordgame.example/jungle/getWords.php"));       
		try {
			HttpResponse response = client.execute(get);
			int code = response.getStatusLine().getStatusCode();
			if(code == HttpStatus.SC_OK)
			{       
				HttpEntity httpEntity = response.getEntity();
				InputStream is = httpEntity.getContent();
				builder = readStream(builder, is);
			}
		}
		catch (ClientProtocolException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		catch (Exception e){
			e.printStackTrace();     
		}
		return builder.toString();
	}


	/**
	 * Appends lines without their line breaks, so "ab" and "cd" on two lines become "abcd". An
	 * IOException mid-stream is logged and the partial text is returned.
	 */
	private StringBuilder readStream(StringBuilder builder, InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		String line;
		try {
			while ((line = reader.readLine()) != null) {
				builder.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return builder;
	}	

	// Fisher–Yates shuffle
	private static void shuffleWords(String[] words) {
		Random rnd = new Random();
		for (int i = words.length - 1; i > 0; i--){
			// Drawing from 0 to i inclusive lets an element stay where it is. For three items, i=2
			// picks from 0..2 and i=1 from 0..1, giving 3×2 = 6 equally likely orders.
			int index = rnd.nextInt(i + 1);
			// Simple swap
			String temp = words[index];
			words[index] = words[i];
			words[i] = temp;
		}
	}

	/**
	 * Avatar clicks are bound later in initViews and the achievements click in loadMyProfile,
	 * because those views are looked up there.
	 */
	private void bindAllListeners() {
		bindTutorialButton();
		bindNotificationsOnClick();
		bindNotificationsOffClick();
		bindMusicOnClick();
		bindMusicOffClick();
		bindFacebookClick();
		bindGooglePlayClick();
		bindBackClick();
		bindScrollLeftClick();
		bindScrollRightClick();

	}

	private void bindAvatarClicks() {
		bindAvatar1Click();
		bindAvatar2Click();
		bindAvatar3Click();
		bindAvatar4Click();
		bindAvatar5Click();
		bindAvatar6Click();		
	}

	private void bindNotificationsOnClick() {
		notificationsOnButton.setOnClickListener(new NotificationOnListener(this));
	}

	private void bindNotificationsOffClick() {
		notificationsOffButton.setOnClickListener(new NotificationOffListener(this));

	}

	private void bindMusicOnClick() {
		musicOnButton.setOnClickListener(new MusicOnListener(this));

	}

	private void bindMusicOffClick() {
		musicOffButton.setOnClickListener(new MusicOffListener(this));
	}

	private void bindAchievementsClick() {
		myAchievements.setOnClickListener(new AchievementsOpenListener(this));
	}

	private void bindFacebookClick() {
		facebookImage.setOnClickListener(new FacebookToggleListener(this));
	}

	/**
	 * Rebinds the confirm button (dxbutton) on every show, so it always carries a fresh
	 * FacebookOpenListener; onActivityResult also calls this.
	 */
	final void showFacebookDialog() {
		facebookDialog.show();
		facebookDialog.setTabText("Facebook Login");
		facebookDialog
		.setAlertText("Do you want to share your games with your friends?");
		GameTextView confirm = (GameTextView) facebookDialog
				.findViewById(R.id.dxbutton);
		confirm.setOnClickListener(new FacebookOpenListener(this));
	}

	private void bindGooglePlayClick() {
		googlePlayImage.setOnClickListener(new ScreenActionListener(this));
	}

	/**
	 * When signed in, asks for logout confirmation through a dialog; otherwise it starts the
	 * sign-in flow that the helper manages.
	 */
	final void toggleGoogleLogin() {
		if (gamesHelper.isSignedIn()) {
			showGoogleLogoutDialog();
		} else {
			gamesHelper.beginUserInitiatedSignIn();
		}
	}

	private void showGoogleLogoutDialog() {
		googleLogoutDialog.show();
		googleLogoutDialog.setTabText("Google Logout");
		googleLogoutDialog
		.setAlertText("Do you want to logout from google account?");
		GameTextView confirm = (GameTextView) googleLogoutDialog
				.findViewById(R.id.dxbutton);
		confirm.setOnClickListener(new LogoutListener(this));
	}

	/**
	 * Flips the stored flag and plays the matching transition. The background must be an
	 * AnimationDrawable, or the cast throws ClassCastException.
	 */
	final void toggleNotifications() {
		if (prefs.getBoolean("notifications", true)) {
			notificationsIcon.setBackgroundResource(R.anim.on2off);
			prefs.edit().putBoolean("notifications", false).apply();
		} else {
			notificationsIcon.setBackgroundResource(R.anim.off2on);
			prefs.edit().putBoolean("notifications", true).apply();
		}
		AnimationDrawable animation = (AnimationDrawable) notificationsIcon
				.getBackground();
		animation.start();

	}

	/**
	 * The music service is started or stopped only while signed in to Google, the same condition
	 * onResume uses. songIntent must already exist, so this relies on onStart having run.
	 */
	final void toggleMusic() {
		if (prefs.getBoolean("music", true)) {
			musicIcon.setBackgroundResource(R.anim.on2off);
			prefs.edit().putBoolean("music", false).apply();
			if(gamesHelper.isSignedIn())
				stopService(songIntent);
		} else {
			musicIcon.setBackgroundResource(R.anim.off2on);
			prefs.edit().putBoolean("music", true).apply();
			if(gamesHelper.isSignedIn())
				startService(songIntent);
		}
		AnimationDrawable animation = (AnimationDrawable) musicIcon
				.getBackground();
		animation.start();
	}

	/**
	 * Gives each icon, unstarted, the animation that a toggle from the stored state would play: on
	 * shows on2off and off shows off2on.
	 */
	private void refreshToggleIcons() {
		if (prefs.getBoolean("music", true)) {
			musicIcon.setBackgroundResource(R.anim.on2off);
		} else {
			musicIcon.setBackgroundResource(R.anim.off2on);
		}
		if (prefs.getBoolean("notifications", true)) {
			notificationsIcon.setBackgroundResource(R.anim.on2off);
		} else {
			notificationsIcon.setBackgroundResource(R.anim.off2on);
		}
	}


	private void bindBackClick() {
		backButton.setOnClickListener(new FinishSettingsListener(this));
	}

	/**
	 * Finishes directly without calling super, then applies the push-left transition.
	 */
	@Override
	public void onBackPressed(){
		finish();
		overridePendingTransition(R.anim.push_left_in,
				R.anim.push_left_out);
	}

	private void bindScrollLeftClick() {
		scrollLeftButton.setOnClickListener(new VolumeDownListener(this));

	}

	private void bindScrollRightClick() {
		scrollRightButton.setOnClickListener(new VolumeUpListener(this));
	}

	private void bindSeekBar() {
		scrollBar.setOnSeekBarChangeListener(new SettingsSeekBarListener(this));

	}

	/**
	 * Facebook's result reopens the Facebook dialog, goes to the active session, and then closes
	 * the dialog again. Every result, that one included, then reaches gamesHelper.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case facebookRequestCode:
			showFacebookDialog();
			Session.getActiveSession().onActivityResult(this, requestCode,
					resultCode, data);
			if(facebookDialog.isShowing())
				facebookDialog.dismiss();
			break;

		}
		gamesHelper.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * A new songIntent on each start drops the "pausa_song" extra that startGame left.
	 */
	@Override protected void onStart() {
		super.onStart();
		songIntent = new Intent(gameSettings.this,menuSongService.class);
		gamesHelper.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		gamesHelper.onStop();
	}

	/**
	 * On return here, including from the game, this clears gameLaunched and cancels any scheduled
	 * stop. It then restarts the music when it is enabled and the player is signed in.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		gameLaunched = 0;
		UILApplication.cancelScheduledStop();
		if(prefs.getBoolean("music", true) && gamesHelper.isSignedIn())
			startService(songIntent);
	}

	/**
	 * Schedules the stop before super.onPause, except when startGame has just launched the game.
	 */
	@Override
	protected void onPause() {
		if(gameLaunched == 0)
			UILApplication.scheduleStop();

		super.onPause();
	}

	/**
	 * Empty callbacks, so invitations and match updates received here are ignored.
	 */
	@Override
	public void onInvitationReceived(Invitation invitation) {
	}


	@Override
	public void onTurnBasedMatchReceived(TurnBasedMatch match) {	
	}

	@Override
	public void onInvitationRemoved(String invitationId) {
	}

	@Override
	public void onTurnBasedMatchRemoved(String matchId) {
	}
}
