package game.jungle.com.listeners;

/**
 * Interface to notify UI about an event on the board.
 */
public interface BoardListener {
  /**
   * Receives the score values from the board; the meaning of each int rests with the caller.
   */
  public void onScoreChanged(int amount, int add);
  /**
   * The implementer decides whether the given coin count is allowed.
   */
  public boolean isAllowed(int coins);
}
