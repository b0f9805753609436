package game.jungle.com.listeners;

import game.jungle.com.model.MatchEntry;

/**
 * Interface to notify about a match deleted from the list of matches.
 */
public interface MatchListener {
  // onMatchDeleted is called when a match is deleted (the row's cancel icon).
  public void onMatchDeleted(MatchEntry match, int position);
}
