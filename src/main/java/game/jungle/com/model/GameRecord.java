package game.jungle.com.model;

public class GameRecord{
    
    public String ownerId;
    public String status;
    public String id;
    public String displayName;
    public int score;
    public String avatarUrl;
    public int rank;

    public GameRecord(String ownerId, String status, String displayName, String id, int score) {
        // Turns underscores back into spaces, the reverse of UserIdSaveTask's swap; a null
        // displayName throws here.
        this.displayName = displayName.replace('_', ' ');
        this.id = id;
        this.score = score;
        this.status = status;
        this.ownerId = ownerId;
    }
}
