package game.jungle.com.listeners;

/**
 * Interface to notify UI about the result of a server call.
 */
public interface TextListener {
  public void onEvent(String event);
  public void onError(String message);
}
