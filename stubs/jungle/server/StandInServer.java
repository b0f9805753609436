// Stand-in for the game's PHP server (wordgame.example / games.example, jungle/*.php): in memory, on loopback.
package jungle.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class StandInServer {

	static final String[] WORDS = { "apple", "river", "house", "garden", "window", "table", "chair", "bread",
			"water", "green", "yellow", "orange", "purple", "market", "summer", "winter", "spring", "autumn",
			"forest", "jungle", "monkey", "tiger", "lion", "zebra", "snake", "eagle", "horse", "rabbit", "bear",
			"panda", "fox", "dog", "cat", "fish", "bird", "cloud", "storm", "light", "music", "dance", "paper",
			"pencil", "letter", "school", "friend", "family", "mother", "father", "sister", "brother", "happy",
			"smile", "laugh", "dream", "night", "morning", "sun", "moon", "star", "planet" };

	private final HttpServer http;
	private volatile int version = 1;
	private volatile boolean wordsEmpty, rankingOff, down;
	// day -> playerId -> {name, avatarUrl, points}
	private final Map<LocalDate, Map<String, Object[]>> scores = new HashMap<>();
	private final Map<String, JSONObject> users = new HashMap<>();
	// playerId -> device token
	private final Map<String, String> devices = new HashMap<>();
	private final List<String[]> messages = Collections.synchronizedList(new ArrayList<>());

	private StandInServer() throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", this::handle);
	}

	public static StandInServer start() {
		try {
			StandInServer s = new StandInServer();
			s.http.start();
			return s;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }
	public void stop() { http.stop(0); }
	public void setVersion(int v) { version = v; }
	public void setWordsEmpty(boolean b) { wordsEmpty = b; }
	public void setRankingOff(boolean b) { rankingOff = b; }
	public void setDown(boolean b) { down = b; }
	public List<String[]> messages() { return new ArrayList<>(messages); }

	public synchronized void addScore(boolean yesterday, String playerId, String name, String avatarUrl, int points) {
		LocalDate day = LocalDate.now().minusDays(yesterday ? 1 : 0);
		Map<String, Object[]> m = scores.computeIfAbsent(day, d -> new HashMap<>());
		Object[] old = m.get(playerId);
		if (old == null || (Integer) old[2] < points) m.put(playerId, new Object[] { name, avatarUrl, points });
	}

	private synchronized List<Map.Entry<String, Object[]>> ranking(LocalDate day) {
		List<Map.Entry<String, Object[]>> l = new ArrayList<>(scores.getOrDefault(day, new HashMap<>()).entrySet());
		l.sort((a, b) -> (Integer) b.getValue()[2] - (Integer) a.getValue()[2]);
		return l;
	}

	private void handle(HttpExchange ex) throws IOException {
		String body;
		int code = 200;
		try {
			Map<String, String> p = params(ex);
			String path = ex.getRequestURI().getPath();
			String name = path.substring(path.lastIndexOf('/') + 1);
			if (down) { code = 503; body = ""; }
			else if ((body = answer(name, p)) == null) { code = 404; body = ""; }
		} catch (Exception e) {
			code = 500;
			body = "";
		}
		byte[] out = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", body.startsWith("{") || body.startsWith("[") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
		ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
		try (OutputStream os = ex.getResponseBody()) { os.write(out); }
	}

	private String answer(String name, Map<String, String> p) throws Exception {
		switch (name) {
		case "getWords.php":
			if (wordsEmpty) return "";
			List<String> w = new ArrayList<>(Arrays.asList(WORDS));
			// the daily challenge's words are the same for everyone all day
			Collections.shuffle(w, p.containsKey("day") ? new Random(LocalDate.now().toEpochDay()) : new Random());
			return new JSONObject().put("words1", new JSONArray(w.subList(0, 20))).toString();
		case "getVersion.php":
			return Integer.toString(version);
		case "setDTPoints_GetPos.php": {
			String id = p.get("playerId");
			int points;
			try { points = Integer.parseInt(p.get("points").trim()); } catch (Exception e) { return "false"; }
			if (rankingOff || id == null || id.isEmpty()) return "false";
			JSONObject u = user("idGoogle", id);
			addScore(false, id, p.getOrDefault("name", u != null ? u.optString("nomeUtente", id) : id),
					p.getOrDefault("avatarUrl", u != null ? u.optString("urlAvatarUtente", "") : ""), points);
			List<Map.Entry<String, Object[]>> r = ranking(LocalDate.now());
			for (int i = 0; i < r.size(); i++) if (r.get(i).getKey().equals(id)) return Integer.toString(i + 1);
			return "false";
		}
		case "getLeaderBoard.php": {
			JSONArray a = new JSONArray();
			List<Map.Entry<String, Object[]>> r = ranking(LocalDate.now().minusDays("yesterday".equals(p.get("day")) ? 1 : 0));
			for (int i = 0; i < r.size(); i++) {
				Object[] v = r.get(i).getValue();
				a.put(new JSONObject().put("nickname", v[0]).put("avatarUrl", v[1]).put("score", v[2]).put("rank", i + 1));
			}
			return a.toString();
		}
		case "setUserID.php": {
			JSONObject u = new JSONObject();
			for (String k : new String[] { "idFacebook", "idGoogle", "nomeUtente", "urlAvatarUtente" }) u.put(k, p.getOrDefault(k, ""));
			synchronized (this) { users.put(u.getString("idFacebook"), u); }
			return u.toString();
		}
		case "getUserID.php": {
			JSONObject u;
			synchronized (this) { u = users.get(p.getOrDefault("idFacebook", "")); }
			return u == null ? "" : u.getString("idGoogle");
		}
		case "sendMessage.php":
			if (p.get("matchId") == null || p.get("senderId") == null || p.get("message") == null) return "false";
			messages.add(new String[] { p.get("matchId"), p.get("senderId"), p.get("message") });
			return "ok";
		case "registerDevice.php":
			if (p.get("playerId") == null) return "false";
			synchronized (this) { devices.put(p.get("playerId"), p.getOrDefault("token", "")); }
			return "ok";
		default:
			return null;
		}
	}

	private synchronized JSONObject user(String key, String value) {
		for (JSONObject u : users.values()) if (value.equals(u.optString(key))) return u;
		return null;
	}

	private static Map<String, String> params(HttpExchange ex) throws IOException {
		Map<String, String> p = new HashMap<>();
		String q = ex.getRequestURI().getRawQuery();
		String b = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String s : ((q == null ? "" : q) + "&" + b).split("&")) {
			int i = s.indexOf('=');
			if (i > 0) p.put(URLDecoder.decode(s.substring(0, i), "UTF-8"), URLDecoder.decode(s.substring(i + 1), "UTF-8"));
		}
		return p;
	}
}
