package game.jungle.com.save;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class used to save the current state of the game, used to persist the match.
 */
public class GameState {
  public String word = "";
  public String layout = "";

  public int round1P1 = 0;
  public int round1P2 = 0;
  public int round2P1 = 0;
  public int round2P2 = 0;
  public int round3P1 = 0;
  public int round3P2 = 0;

  public int turnCounter;

  // Serialize to JSON, encoded as UTF-16 bytes.
  public byte[] toBytes() {
    JSONObject object = new JSONObject();

    try {
      // These key names are what fromBytes reads back; renaming one breaks loading of saved
      // states.
      object.put("parole", word);
      object.put("tastiera", layout);

      object.put("turnCounter", turnCounter);

      object.put("round1_p1", round1P1);
      object.put("round1_p2", round1P2);
      object.put("round2_p1", round2P1);
      object.put("round2_p2", round2P2);
      object.put("round3_p1", round3P1);
      object.put("round3_p2", round3P2);

    } catch (JSONException e) {
      e.printStackTrace();
    }
    // The bytes hold UTF-16 with a byte-order mark; fromBytes must decode them with the same
    // charset.
    return object.toString().getBytes(Charset.forName("UTF-16"));
  }

  // Parse JSON to create a new GameState.
  public static GameState fromBytes(byte[] b) {
    // No saved data yields a fresh state with every field at its default.
    if (b == null) {
        return new GameState();
    }

    String st;
    try {
      st = new String(b, "UTF-16");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      // Null comes back only if the charset is unavailable, not for bad JSON.
      return null;
    }

    GameState newState = new GameState();
    try {
      JSONObject object = new JSONObject(st);
      // Each key is optional; a missing one keeps the default, so partial payloads still load.
      if (object.has("parole")) {
          newState.word = object.getString("parole");
      }
      if (object.has("tastiera")) {
          newState.layout = object.getString("tastiera");
      }
      if (object.has("turnCounter")) {
          newState.turnCounter = object.getInt("turnCounter");
      }
      if (object.has("round1_p1")) {
          newState.round1P1 = object.getInt("round1_p1");
      }
      if (object.has("round1_p2")) {
          newState.round1P2 = object.getInt("round1_p2");
      }
      if (object.has("round2_p1")) {
          newState.round2P1 = object.getInt("round2_p1");
      }
      if (object.has("round2_p2")) {
          newState.round2P2 = object.getInt("round2_p2");
      }
      if (object.has("round3_p1")) {
          newState.round3P1 = object.getInt("round3_p1");
      }
      if (object.has("round3_p2")) {
          newState.round3P2 = object.getInt("round3_p2");
      }

    } catch (JSONException e) {
      // A parse error returns the fields filled so far instead of failing.
      e.printStackTrace();
    }
    return newState;
  }
}
