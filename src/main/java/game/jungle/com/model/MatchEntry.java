package game.jungle.com.model;

import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Class used to show the elements in the list of matches.
 */
public class MatchEntry {
  public Participant participant;
  public String name;
  public String statusText;
  public String status;
  public String timestamp;

  public TurnBasedMatch match;
  
  public MatchEntry(Participant participant, String name, String status,
      TurnBasedMatch match, String statusText) {
    this.participant = participant;
    this.name = name;
    this.status = status;
    this.match = match;
    this.statusText = statusText;
    // Without a match, timestamp stays null.
    if (match != null) {
      this.timestamp = formatTimestamp(match.getLastUpdatedTimestamp());
    }
  }

  /**
   * Gives "HH:mm Today" for the current day, else "dd Month HH:mm", e.g. "09:05 Today" or "07
   * March 09:05".
   */
  private String formatTimestamp(long timestamp) {
    // Uses the device's default time zone; month names come from monthName, not from this locale.
    Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
    calendar.setTimeInMillis(timestamp);
    NumberFormat format = new DecimalFormat("00");

    String ret = "" + format.format(calendar.get(Calendar.HOUR_OF_DAY))
    + ":" + format.format(calendar.get(Calendar.MINUTE));

    // Today means the same day-of-year and the same year as now.
    if (isToday(calendar.get(Calendar.DAY_OF_YEAR))
        && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
        return ret + " Today";
    }

    ret = format.format(calendar.get(Calendar.DAY_OF_MONTH))
            + " " + monthName(calendar.get(Calendar.MONTH))
            + " " + format.format(calendar.get(Calendar.HOUR_OF_DAY))
            + ":" + format.format(calendar.get(Calendar.MINUTE));
    return ret;
  }

  private String monthName(int month) {
      String result = "";
      switch (month) {
          case 0: result = "January"; break;
          case 1: result = "February"; break;
          case 2: result = "March"; break;
          case 3: result = "April"; break;
          case 4: result = "May"; break;
          case 5: result = "June"; break;
          case 6: result = "July"; break;
          case 7: result = "August"; break;
          case 8: result = "September"; break;
          case 9: result = "October"; break;
          case 10: result = "November"; break;
          case 11: result = "December"; break;
          // Out-of-range values fall back to December.
          default: result = "December"; break;
      }
      return result;
  }

  private boolean isToday(int dayOfYear) {
    return dayOfYear == Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
  }
}
