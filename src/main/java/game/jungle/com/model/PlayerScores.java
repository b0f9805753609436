package game.jungle.com.model;

public class PlayerScores {

	public String id;
	public String name;
	public String email;
	public String photoUrl;
	/**
	 * "NA" when no Facebook account is set; sendUserData posts this value unchanged.
	 */
	public String facebookId = "NA";
	public String facebookName = "NA";
}
