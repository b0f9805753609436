package game.jungle.com.listeners;

/**
 * Interface to return the chat message picked in ChatDialog.
 */
public interface ResultListener {
  /**
   * Receives the picked message text when the dialog returns.
   */
  public void onResult(String message);
}
