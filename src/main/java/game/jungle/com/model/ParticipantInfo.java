package game.jungle.com.model;

/**
 * Plain holder; selected is a mutable flag read and written directly.
 */
public class ParticipantInfo {

    public String label;
    public String key;
    public String description;
    public boolean selected;
    public ParticipantInfo (String key, String label, String description, boolean selected) {
        this.label = label;
        this.key = key;
        this.description = description;
        this.selected = selected;
    }
}
