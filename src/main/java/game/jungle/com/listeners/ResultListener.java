package game.jungle.com.listeners;

/**
 * Interface to return the result of a game.
 */
public interface ResultListener {
  public void onResult(String success);
}
