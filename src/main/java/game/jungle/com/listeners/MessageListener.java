package game.jungle.com.listeners;

/**
 * Callback for showing a text message to the user.
 */
public interface MessageListener {
    void showMessage(String m);
}
