package game.jungle.com.model;

public class PlayerInfo {
	
	public PlayerInfo(String name, String google, String facebook){
		this.name = name;
		this.facebookId = facebook;
		this.googleId = google;
	}
	
	public String name;
	public String facebookId;
	public String googleId;

}
