// Stand-in for Google Play Games' servers: in-memory player, sign-in, matches, invitations, achievements, scores and
// analytics hits; a test or the start example drives it (and plays the other participant with takeTurnAs etc.).
package com.google.android.gms.games;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class PlayGamesStandIn {
	// icons come from the platform, through the image loader's drawable:// scheme, not from a network
	static final String ICON = "drawable://" + android.R.drawable.sym_def_app_icon;
	static Player local;
	public static final LinkedHashMap<String, Player> players = new LinkedHashMap<String, Player>();
	static boolean signedIn, signInSucceeds;
	public static final LinkedHashMap<String, TurnBasedMatch> matches = new LinkedHashMap<String, TurnBasedMatch>();
	public static final LinkedHashMap<String, Invitation> invitations = new LinkedHashMap<String, Invitation>();
	static final Set<String> unlocked = new LinkedHashSet<String>();
	public static final LinkedHashMap<String, Long> scores = new LinkedHashMap<String, Long>();
	static final List<String> screens = new ArrayList<String>();
	public static OnInvitationReceivedListener invitationListener;
	public static OnTurnBasedMatchUpdateReceivedListener matchListener;
	static int lastId;

	static {
		reset();
	}

	public static void reset() {
		players.clear();
		matches.clear();
		invitations.clear();
		unlocked.clear();
		scores.clear();
		screens.clear();
		invitationListener = null;
		matchListener = null;
		signedIn = false;
		signInSucceeds = true;
		lastId = 0;
		setLocalPlayer("p1", "Player One", ICON);
		addPlayer("p2", "Player Two", ICON);
	}

	public static void setLocalPlayer(String id, String name, String iconUrl) {
		local = new Player(id, name, iconUrl);
	}

	public static void addPlayer(String id, String name, String iconUrl) {
		players.put(id, new Player(id, name, iconUrl));
	}

	public static Player localPlayer() {
		return local;
	}

	public static boolean isSignedIn() {
		return signedIn;
	}

	public static boolean signIn() {
		return signedIn = signInSucceeds;
	}

	public static void signOut() {
		signedIn = false;
	}

	public static void setSignInSucceeds(boolean succeeds) {
		signInSucceeds = succeeds;
	}

	public static TurnBasedMatch match(String matchId) {
		TurnBasedMatch m = matches.get(matchId);
		return m == null ? null : m.copy();
	}

	public static List<TurnBasedMatch> matches() {
		ArrayList<TurnBasedMatch> list = new ArrayList<TurnBasedMatch>();
		for (TurnBasedMatch m : matches.values())
			list.add(m.copy());
		return list;
	}

	public static String inviteLocalPlayer(String fromPlayerId) {
		TurnBasedMatch m = newMatch(player(fromPlayerId), local);
		// The invitee is both invited and pending, so once it accepts, the turn is the local
		// player's at once.
		m.invitedId = m.pendingId = "p_2";
		final Invitation inv = new Invitation("i_" + (++lastId), m.matchId, m.participants.get(0), m.updated);
		invitations.put(inv.getInvitationId(), inv);
		post(new Runnable() {
			public void run() {
				if (invitationListener != null)
					invitationListener.onInvitationReceived(inv);
			}
		});
		return inv.getInvitationId();
	}

	public static void takeTurnAs(String playerId, String matchId, byte[] data, String pendingParticipantId) {
		TurnBasedMatch m = matches.get(matchId);
		turn(m, m.getParticipantId(playerId), data, pendingParticipantId);
		tell(m);
	}

	public static void finishMatchAs(String playerId, String matchId, byte[] data) {
		TurnBasedMatch m = matches.get(matchId);
		finish(m, m.getParticipantId(playerId), data);
		tell(m);
	}

	public static Set<String> unlockedAchievements() {
		return unlocked;
	}

	public static long score(String leaderboardId) {
		Long s = scores.get(leaderboardId);
		return s == null ? 0 : s;
	}

	public static List<String> trackedScreens() {
		return screens;
	}

	public static Player player(String id) {
		Player p = players.get(id);
		return p != null ? p : id.equals(local.getPlayerId()) ? local : new Player(id, id, ICON);
	}

	public static TurnBasedMatch newMatch(Player creator, Player other) {
		ArrayList<Participant> ps = new ArrayList<Participant>();
		ps.add(new Participant("p_1", creator));
		ps.add(new Participant("p_2", other));
		TurnBasedMatch m = new TurnBasedMatch("m_" + (++lastId), ps, "p_1");
		m.pendingId = "p_1";
		matches.put(m.matchId, m);
		return m;
	}

	public static void turn(TurnBasedMatch m, String participantId, byte[] data, String pendingParticipantId) {
		m.data = data;
		m.lastUpdaterId = participantId;
		m.pendingId = pendingParticipantId;
		m.updated = System.currentTimeMillis();
	}

	public static void finish(TurnBasedMatch m, String participantId, byte[] data) {
		if (data != null)
			turn(m, participantId, data, null);
		m.status = TurnBasedMatch.MATCH_STATUS_COMPLETE;
		m.pendingId = null;
		m.finished.add(participantId);
	}

	static void tell(TurnBasedMatch m) {
		final TurnBasedMatch copy = m.copy();
		post(new Runnable() {
			public void run() {
				if (matchListener != null)
					matchListener.onTurnBasedMatchReceived(copy);
			}
		});
	}

	static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	// every R.string.achievement_* of the app (id = its value); name as Play Console names them: achievement_the_bear -> "The Bear"
	public static List<Achievement> achievements(Context context) {
		List<Achievement> list = new ArrayList<Achievement>();
		try {
			TreeMap<String, Integer> ids = new TreeMap<String, Integer>();
			for (Field field : Class.forName(context.getPackageName() + ".R$string").getFields())
				if (field.getName().startsWith("achievement_"))
					ids.put(field.getName(), field.getInt(null));
			for (String name : ids.keySet()) {
				String id = context.getString(ids.get(name)), title = "";
				for (String word : name.substring(12).split("_"))
					title += (title.length() == 0 ? "" : " ") + Character.toUpperCase(word.charAt(0)) + word.substring(1);
				// Each achievement is either unlocked or revealed, never hidden, and the list is
				// in resource-name order.
				list.add(new Achievement(title, "Achievement " + title, ICON,
						unlocked.contains(id) ? Achievement.STATE_UNLOCKED : Achievement.STATE_REVEALED));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return list;
	}
}
