package game.jungle.com.utils;

import android.os.AsyncTask;

class UserIdSaveTask extends AsyncTask <String, String, String>{
	
	final ServerClient server;
	String facebookId;
	String googleId;
	String avatarUrl;
	String playerName;
	String baseUrl;
	
	UserIdSaveTask (ServerClient server, String basePath,
			String facebookId, String googleId, String playerName,  String avatarUrl) {

		this.server = server;
		this.baseUrl = basePath;
		this.facebookId = facebookId;
		this.googleId = googleId;
		// Spaces become underscores before sending; GameRecord turns them back. A null name throws
		// here, before the task starts.
		this.playerName = playerName.replace(' ', '_');
		this.avatarUrl = avatarUrl;
	}
	
	@Override
	protected void onPreExecute() {
		
	}
	
	@Override
    protected String doInBackground(String... params) 
    {
		String text = "";
		try
		{
			// Any exception leaves the text empty, so the listener always gets a string.
			text = server.postUserData(ServerClient.url(baseUrl + "jungle/setUserID.php"), facebookId, googleId, playerName, avatarUrl);
		}
		catch(Exception e){ 
	
		}	
	
		return text;
    }
	
	@Override
	protected void onPostExecute (String serverResponse) {
    	onSaveResult(serverResponse);
	}

	protected void onSaveResult (String serverResponse) {
		// Runs on the main thread after the background request.
		server.listener.onUserDataSaved(serverResponse);
	}

}
