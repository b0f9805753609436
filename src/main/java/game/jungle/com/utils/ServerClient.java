package game.jungle.com.utils;

import android.util.Log;

import java.io.IOException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

import game.jungle.com.listeners.TextListener;
import game.jungle.com.model.PlayerScores;

public class ServerClient {

	TextListener listener;

	/** The game server's base URL: the code's own, unless System property "jungle.server" is set. */
	public static String url(String codeUrl) {
		String base = System.getProperty("jungle.server");
		if (base == null) return codeUrl;
		int i = codeUrl.indexOf('/', codeUrl.indexOf("://") + 3);
		return (base.endsWith("/") ? base : base + "/") + (i < 0 ? "" : codeUrl.substring(i + 1));
	}

	public ServerClient(TextListener listener){
		this.listener = listener;
		
	}
	
	
	/**
	 * Send user data to server (via php)
	 */
	public void sendUserData(String pUrl, PlayerScores pUser){
		
		// Runs asynchronously; the answer reaches listener.onUserDataSaved. A null player name
		// throws inside UserIdSaveTask's constructor.
		UserIdSaveTask task = new UserIdSaveTask(this, pUrl, 
				pUser.facebookId,
				 pUser.id,
				 pUser.name,
				 pUser.photoUrl);
		
		task.execute();
	}
	
	
	/**
	 * Retrieve from the server the id associated with the facebook user
	 */
	public String requestUserId(String pUrl, String facebookId) {
		
		String response = "";
		
		UserIdFetchTask task = new UserIdFetchTask(this, pUrl, facebookId);
		
	    try {
	    	// get() blocks the calling thread until the request ends; the listener is also called.
	    	// Interruption or failure returns an empty string.
	    	response = task.execute().get();
	    } 
	    catch (InterruptedException e) {
	        e.printStackTrace();
	    } catch (ExecutionException e) {
	        e.printStackTrace();
	    }
	    
	    
	    return response;
	}
	
	public HttpClient createHttpClient() {
		
		HttpClient ret = null;
		
		try{
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// The empty key store only satisfies the superclass constructor; certificates are
			// checked by the platform trust manager inside TrustAllManager.
			trustStore.load(null, null);

			SSLSocketFactory sf = new TrustAllSocketFactory(trustStore);
			// createSocket in TrustAllSocketFactory calls this verifier for layered sockets.
			sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

			HttpParams params = new BasicHttpParams();
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

			SchemeRegistry registry = new SchemeRegistry();
			// Plain HTTP on 80, TLS on 443 through the custom factory.
			registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			registry.register(new Scheme("https", sf, 443));

			ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);
			ret= new DefaultHttpClient(ccm, params);
		}
		catch (Exception e){
			// Any setup failure falls back to a default client with default TLS handling.
			ret = new DefaultHttpClient();
		}
		
		return ret;
	}												

	final String postFacebookId(String url, String idFacebook){
		
		String response = "";
		
		HttpClient httpClient = createHttpClient();
		
	    HttpPost httpPost = new HttpPost(url);

	    ArrayList<BasicNameValuePair> postParameters = new ArrayList<BasicNameValuePair>();
	    postParameters.add(new BasicNameValuePair("idFacebook", idFacebook));
	    
	    try {
	        // No charset is given here, unlike postUserData, so the form body uses the library
	        // default encoding.
	        httpPost.setEntity(new UrlEncodedFormEntity(postParameters));
	        HttpResponse httpResponse = httpClient.execute(httpPost);
	        
	        HttpEntity httpEntity = httpResponse.getEntity();
	        
	        // The response body is read as UTF-8.
	        response = EntityUtils.toString(httpEntity, HTTP.UTF_8);
	    } 
	    catch (ClientProtocolException e) {
	        // writing exception to log
	        e.printStackTrace();		       
	    } 
	    catch (IOException e) {
	        // writing exception to log
	        e.printStackTrace();
	    }
	    
	    // Empty string on any protocol or I/O error.
	    return response;		    
	}
	
	

	
	final String postUserData(String url, String facebookId, String googleId, String userName, String userAvatar){

	    HttpClient httpClient = createHttpClient();
	    HttpPost httpPost = new HttpPost(url);

	    ArrayList<BasicNameValuePair> postParameters = new ArrayList<BasicNameValuePair>();
	    // These form field names are the request's contract; keep them in step with the receiving
	    // script.
	    postParameters.add(new BasicNameValuePair("idFacebook", facebookId));
	    postParameters.add(new BasicNameValuePair("idGoogle", googleId));
	    postParameters.add(new BasicNameValuePair("nomeUtente", userName));
	    postParameters.add(new BasicNameValuePair("urlAvatarUtente", userAvatar));
	    
	    String response = "";
	    
	    try {
	        httpPost.setEntity(new UrlEncodedFormEntity(postParameters, HTTP.UTF_8));
	        HttpResponse httpResponse = httpClient.execute(httpPost);
	        
	        // Status line and body are logged at error level.
	        Log.e("response", httpResponse.getStatusLine().toString());
	        
	        
	        HttpEntity httpEntity = httpResponse.getEntity();
	        
	        response = EntityUtils.toString(httpEntity, HTTP.UTF_8);
	        
	        Log.e("response2", response);
	    } 
	    catch (ClientProtocolException e) {
	        // writing exception to log
	        e.printStackTrace();
	        
	       
	    } 
	    catch (IOException e) {
	        // writing exception to log
	        e.printStackTrace();
	        
	       
	    }
	    
	    // Empty string on any protocol or I/O error.
	    return response;
	}
}
