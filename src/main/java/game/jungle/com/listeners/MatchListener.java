package game.jungle.com.listeners;

import game.jungle.com.model.MatchEntry;

/**
 * Interface to notify about a selection in the list of matches.
 */
public interface MatchListener {
  // onMatchSelected is called when a match is selected.
  public void onMatchSelected(MatchEntry match, int select);
}
