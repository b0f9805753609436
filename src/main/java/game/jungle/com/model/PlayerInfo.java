package game.jungle.com.model;

/**
 * Plain holder; the constructor stores the values unchanged.
 */
public class PlayerInfo {
	
	public PlayerInfo(String name, String imageUrl, String description){
		this.name = name;
		this.description = description;
		this.imageUrl = imageUrl;
	}
	
	public String name;
	public String description;
	public String imageUrl;

}
