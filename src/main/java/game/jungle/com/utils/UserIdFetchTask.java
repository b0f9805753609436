package game.jungle.com.utils;

import android.os.AsyncTask;

class UserIdFetchTask extends AsyncTask <String, String, String>{
	
	final ServerClient server;
	String facebookId;
	String baseUrl;
	
	UserIdFetchTask (ServerClient server, String basePath, String facebookId) {
		this.server = server;
		this.facebookId = facebookId;
		this.baseUrl = basePath;
	}
	
	@Override
	protected void onPreExecute() {
		
	}
	
	@Override
    protected String doInBackground(String... params) {
	
		String response = "";
		
		try{
			// Any exception leaves the response empty, so the listener always gets a string.
			response = server.postFacebookId(ServerClient.url(baseUrl + "jungle/getUserID.php"), facebookId);
		}
		catch(Exception e){ 
			
		}
		
		return response;
    }
	
	
	@Override
	protected void onPostExecute (String serverResponse) {
		onUserIdReceived(serverResponse);
	}
	
	protected void onUserIdReceived (String serverResponse) {

		// Runs on the main thread after the background request.
		server.listener.onUserIdFetched(serverResponse);
	}

}
