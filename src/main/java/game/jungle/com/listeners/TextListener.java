package game.jungle.com.listeners;

/**
 * Interface to notify UI about the answers of getUserID.php and setUserID.php.
 */
public interface TextListener {
  /**
   * Both callbacks get the raw response body, which is an empty string when the request failed.
   */
  public void onUserDataSaved(String answer);
  public void onUserIdFetched(String playerId);
}
