// Backend stand-in: the state in memory, seeded from stubs/server/seed.json; every answer is built from it and the request.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Callers hold the lock (synchronized on this) while they read or change it. */
public final class State {
    static final String SESSION = "PHPSESSID";
    private final SecureRandom random = new SecureRandom();
    final long started = System.currentTimeMillis() / 1000;
    final JsonObject seed;
    String base = "http://127.0.0.1";
    String chatIp = "127.0.0.1";
    String chatPort = "0";
    final Map<String, JsonObject> games, users, teams, leagues, matches, news, pk, plans, posts, groups, orders;
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, List<JsonObject>> chat = new HashMap<>();
    final Set<String> online = new HashSet<>();
    final List<JsonObject> notices = new ArrayList<>();
    /** The tasks of the socket frames received, oldest first. */
    final List<String> tasks = new ArrayList<>();
    /** Match chat: the messages each user reported, the users each user shielded. */
    final Map<String, Set<String>> reported = new HashMap<>(), shielded = new HashMap<>();
    /** Mine drawer: notices to a user, private messages, collections, system messages, diamond flow, feedback, pay orders. */
    final List<JsonObject> mentions, privates, collections, messages, flow;
    final List<JsonObject> feedback = new ArrayList<>(), payOrders = new ArrayList<>();
    private int nextId = 100000;

    State(Path seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        games = index("games", "aid");
        users = index("users", "id");
        teams = index("teams", "id");
        leagues = index("leagues", "id");
        matches = index("matches", "aid");
        news = index("news", "aid");
        pk = index("pk", "aid");
        plans = index("plans", "aid");
        posts = index("posts", "id");
        groups = index("groups", "gid");
        orders = index("orders", "id");
        mentions = rowsOf("mentions");
        privates = rowsOf("privates");
        collections = rowsOf("collections");
        messages = rowsOf("messages");
        flow = rowsOf("flow");
        for (JsonElement e : seed.getAsJsonArray("chat")) {
            JsonObject m = e.getAsJsonObject();
            addChat(s(m, "room"), users.get(s(m, "uid")), s(m, "body"), ago(m));
        }
    }

    private Map<String, JsonObject> index(String name, String key) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray(name)) map.put(s(e.getAsJsonObject(), key), e.getAsJsonObject());
        return map;
    }

    private List<JsonObject> rowsOf(String name) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(name)) for (JsonElement e : seed.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    // ---- small helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<String> list(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsString());
        return out;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String k : drop) c.remove(k);
        return c;
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Epoch seconds of an item's "ago" (hours before the server started). */
    String ago(JsonObject o) {
        return String.valueOf(started - (long) (o.has("ago") ? o.get("ago").getAsDouble() * 3600 : 0));
    }

    /** An item's "ago" as the app shows a date and time. */
    String date(JsonObject o) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(Long.parseLong(ago(o)) * 1000));
    }

    /** A link given in the seed as "/page/..." points at this server. */
    String link(String url) {
        return url.startsWith("/") ? base + url : url;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    JsonObject rows(List<? extends JsonElement> all, int page, int size) {
        JsonObject r = new JsonObject();
        r.add("rows", array(page(all, page, size)));
        r.addProperty("num", String.valueOf(all.size()));
        r.addProperty("expert", "0");
        return r;
    }

    // ---- sessions and sign-in

    JsonObject userBySession(String cookieHeader) {
        if (cookieHeader == null) return null;
        for (String part : cookieHeader.split(";")) {
            String p = part.trim();
            String token = p.startsWith(SESSION + "=") ? p.substring(SESSION.length() + 1) : p;
            String uid = sessions.get(token);
            if (uid != null) return users.get(uid);
        }
        return null;
    }

    String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        return code;
    }

    /** The code getCode last gave out for the phone (what the SMS would carry), or null. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    /** For a test: publishes a release; checkUpdate answers it, its apk under /download/. */
    public synchronized void publishRelease(String version) {
        JsonObject u = seed.getAsJsonObject("update");
        u.addProperty("version", version);
        u.addProperty("url", "/download/dianjingdi-" + version + ".apk");
    }

    /** For a test: the messages of a room ("g:GID", "m:MID", "u:UID"), oldest first. */
    public synchronized List<JsonObject> chatOf(String room) {
        return chat.getOrDefault(room, new ArrayList<>()).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** For a test: the tasks of the socket frames received so far, oldest first. */
    public synchronized List<String> tasksReceived() {
        return new ArrayList<>(tasks);
    }

    /** For a test: whether the user is signed in on an online socket. */
    public synchronized boolean isOnline(String uid) {
        return online.contains(uid);
    }

    /** The ids a user follows, and his diamonds, for a test that looks. */
    public synchronized List<String> follows(String uid) {
        return list(users.get(uid), "follows");
    }

    public synchronized String diamonds(String uid) {
        return s(users.get(uid), "number");
    }

    JsonObject userByPhone(String phone) {
        return users.values().stream().filter(u -> s(u, "phone").equals(phone)).findFirst().orElse(null);
    }

    /** Signs in (or up) when the code is the one getCode gave out for this phone; returns the session cookie. */
    String signIn(String phone, String code, String invitation) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) return null;
        codes.remove(phone);
        JsonObject u = userByPhone(phone);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("id", newId());
            u.addProperty("uname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            u.addProperty("phone", phone);
            u.addProperty("number", s(seed, "signupDiamonds"));
            u.addProperty("dateregister", String.valueOf(now()));
            u.addProperty("invitationcode", invitation.matches("\\d+") ? invitation : "");
            users.put(s(u, "id"), u);
        }
        u.addProperty("datelogin", String.valueOf(now()));
        String token = new java.math.BigInteger(80, random).toString(16);
        sessions.put(token, s(u, "id"));
        return SESSION + "=" + token;
    }

    // ---- views: the entities as the app's Gson classes read them

    JsonObject user(JsonObject u) {
        JsonObject v = seed.getAsJsonObject("userDefaults").deepCopy();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) v.add(e.getKey(), e.getValue().deepCopy());
        v.remove("follows");
        v.remove("expert");
        String id = s(u, "id");
        v.addProperty("uid", id);
        v.addProperty("username", s(u, "phone"));
        long fans = users.values().stream().filter(x -> list(x, "follows").contains(id)).count();
        v.addProperty("follow_num", String.valueOf(list(u, "follows").size()));
        v.addProperty("fans_num", String.valueOf(fans));
        v.addProperty("fans", String.valueOf(fans));
        v.addProperty("publish_num", String.valueOf(posts.values().stream().filter(p -> s(p, "uid").equals(id)).count()));
        return v;
    }

    /** A user in a list seen by the viewer: status 2 = the viewer follows him, + 1 = he follows the viewer. */
    JsonObject userFor(JsonObject u, JsonObject viewer) {
        JsonObject v = user(u);
        int status = (list(viewer, "follows").contains(s(u, "id")) ? 2 : 0) + (viewer != null && list(u, "follows").contains(s(viewer, "id")) ? 1 : 0);
        v.addProperty("status", String.valueOf(status));
        return v;
    }

    void follow(JsonObject me, String uid, boolean on) {
        if (!me.has("follows")) me.add("follows", new JsonArray());
        JsonArray follows = me.getAsJsonArray("follows");
        follows.remove(new com.google.gson.JsonPrimitive(uid));
        if (on) follows.add(uid);
    }

    JsonObject expert(JsonObject u) {
        JsonObject e = new JsonObject();
        e.addProperty("aid", s(u, "id"));
        e.addProperty("lid", "");
        e.addProperty("cid", "");
        e.addProperty("uid", s(u, "id"));
        e.addProperty("pid", "0");
        e.addProperty("status", "1");
        e.addProperty("title", s(u, "uname"));
        e.addProperty("shorttitle", s(u, "uname"));
        e.addProperty("picname", s(u, "avatar"));
        e.addProperty("description", s(u, "monolog"));
        e.addProperty("pwinning", s(u, "pwinning"));
        return e;
    }

    List<JsonObject> experts() {
        return users.values().stream().filter(u -> u.has("expert"))
                .sorted(Comparator.comparing((JsonObject u) -> -Double.parseDouble(s(u, "pwinning"))))
                .map(this::expert).collect(Collectors.toList());
    }

    long start(JsonObject m) {
        return started + (long) (m.get("start").getAsDouble() * 3600);
    }

    long end(JsonObject m) {
        return start(m) + (long) (m.get("hours").getAsDouble() * 3600);
    }

    /** "14" not started, "33" live, "16" over: from the match's times and the clock. */
    String status(JsonObject m) {
        long now = now();
        return now < start(m) ? "14" : now < end(m) ? "33" : "16";
    }

    JsonObject match(JsonObject m) {
        String aid = s(m, "aid"), status = status(m);
        JsonObject league = leagues.get(s(m, "lid")), game = games.get(s(m, "gid"));
        List<String> tids = list(m, "teams"), scores = list(m, "scores");
        JsonObject v = new JsonObject();
        for (String k : new String[]{"aid", "id", "cid"}) v.addProperty(k, aid);
        v.addProperty("lid", s(m, "lid"));
        v.addProperty("update", String.valueOf(start(m)));
        v.addProperty("pubdate", String.valueOf(start(m)));
        v.addProperty("time_start", String.valueOf(start(m)));
        v.addProperty("time_end", String.valueOf(end(m)));
        v.addProperty("title", s(teams.get(tids.get(0)), "title") + " vs " + s(teams.get(tids.get(1)), "title"));
        v.addProperty("shorttitle", s(teams.get(tids.get(0)), "shorttitle") + " vs " + s(teams.get(tids.get(1)), "shorttitle"));
        v.addProperty("stitle", s(league, "title"));
        v.addProperty("mtitle", s(league, "title"));
        for (JsonElement e : league.getAsJsonArray("stages"))
            if (s(e.getAsJsonObject(), "id").equals(s(m, "stage"))) v.addProperty("stage", s(e.getAsJsonObject(), "title"));
        v.addProperty("bo5", s(m, "bo5"));
        v.addProperty("picname", "");
        v.addProperty("body", "");
        v.addProperty("click", "0");
        JsonObject i = new JsonObject();
        JsonArray st = new JsonArray();
        st.add(status);
        i.add("4", st);
        v.add("i", i);
        JsonArray pcs = new JsonArray();
        for (int k = 0; k < tids.size(); k++) {
            JsonObject t = teams.get(tids.get(k));
            JsonObject pc = new JsonObject();
            pc.addProperty("id", s(t, "id"));
            pc.addProperty("aid", s(t, "id"));
            pc.addProperty("aid1", tids.get(0));
            pc.addProperty("aid2", tids.get(1));
            pc.addProperty("cid", aid);
            pc.addProperty("lid", s(m, "lid"));
            pc.addProperty("title", s(t, "title"));
            pc.addProperty("shorttitle", s(t, "shorttitle"));
            pc.addProperty("picname", s(t, "picname"));
            pc.addProperty("score", status.equals("14") ? "0" : scores.get(k));
            pc.addProperty("sort", String.valueOf(k + 1));
            pc.addProperty("main", k == 0 ? "1" : "0");
            pcs.add(pc);
        }
        v.add("pcompetition", pcs);
        JsonObject pg = new JsonObject();
        pg.addProperty("aid", s(game, "aid"));
        pg.addProperty("title", s(game, "title"));
        pg.addProperty("picname", s(game, "picname"));
        v.add("pgame", pg);
        int quizzes = m.has("quizzes") ? m.getAsJsonArray("quizzes").size() : 0;
        v.addProperty("is", quizzes > 0 ? "1" : "0");
        v.addProperty("within_num", String.valueOf(quizzes));
        v.addProperty("push_num", String.valueOf(plans.values().stream().filter(p -> s(p, "mid").equals(aid)).count()));
        v.add("broadcast_arr", m.has("broadcast_arr") ? m.get("broadcast_arr").deepCopy() : new JsonArray());
        JsonObject socket = new JsonObject();
        socket.addProperty("type", "0");
        socket.addProperty("ip", chatIp);
        socket.addProperty("port", chatPort);
        v.add("socket", socket);
        return v;
    }

    /** A team's wins and losses in these matches that are over: {"win", "lost"}. */
    JsonObject record(String tid, List<JsonObject> over) {
        int won = 0;
        for (JsonObject m : over) {
            List<String> scores = list(m, "scores");
            int w = Integer.parseInt(scores.get(0)) > Integer.parseInt(scores.get(1)) ? 0 : 1;
            if (list(m, "teams").get(w).equals(tid)) won++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("win", String.valueOf(won));
        o.addProperty("lost", String.valueOf(over.size() - won));
        return o;
    }

    List<JsonObject> matchesOf(String gid) {
        return matches.values().stream().filter(m -> gid.isEmpty() || s(m, "gid").equals(gid))
                .sorted(Comparator.comparingLong(this::start)).collect(Collectors.toList());
    }

    /** A news item, a PK vote or an expert plan, as News. */
    JsonObject news(JsonObject n) {
        JsonObject v = copy(n, "gid", "mid", "tid", "ago", "body", "collectedBy", "likedBy");
        String time = ago(n);
        v.addProperty("pid", "0");
        v.addProperty("update", time);
        v.addProperty("pubdate", time);
        v.addProperty("arcurl", link(s(n, "arcurl")));
        if (!v.has("picname")) v.addProperty("picname", "");
        if (!v.has("isbets")) v.addProperty("isbets", "0");
        if (!v.has("label")) v.add("label", new JsonArray());
        v.addProperty("type", s(n, "lid"));
        if (users.containsKey(s(n, "uid"))) v.add("user", user(users.get(s(n, "uid"))));
        JsonObject m = matches.get(s(n, "mid"));
        if (m != null) {
            v.add("match", match(m));
            v.addProperty("mtitle", s(leagues.get(s(m, "lid")), "title"));
            v.addProperty("bo5", s(m, "bo5"));
        }
        if (games.containsKey(s(n, "gid"))) v.add("game", games.get(s(n, "gid")).deepCopy());
        return v;
    }

    /** Newest first, by "ago" (items made at run time get a negative one). */
    static final Comparator<JsonObject> NEWEST = Comparator.comparingDouble(o -> o.has("ago") ? o.get("ago").getAsDouble() : 0);

    double agoNow() {
        return (started - now()) / 3600.0;
    }

    /** Items whose field equals the wanted value; an empty or "0" wish keeps all. */
    static Predicate<JsonObject> where(String key, String wanted) {
        return o -> wanted == null || wanted.isEmpty() || wanted.equals("0") || s(o, key).equals(wanted);
    }

    JsonObject post(JsonObject p, JsonObject viewer) {
        JsonObject v = copy(p, "comments", "likes", "collects", "ago");
        String time = ago(p);
        JsonArray comments = p.getAsJsonArray("comments");
        v.addProperty("cid", s(p, "id"));
        v.addProperty("addtime", time);
        v.addProperty("uptime", time);
        v.addProperty("status", "1");
        v.addProperty("endreplytime", comments.size() == 0 ? time : ago(comments.get(comments.size() - 1).getAsJsonObject()));
        v.addProperty("replynum", String.valueOf(comments.size()));
        v.addProperty("likenum", String.valueOf(list(p, "likes").size()));
        v.addProperty("is_like", viewer != null && list(p, "likes").contains(s(viewer, "id")) ? "1" : "0");
        if (!v.has("imgs")) v.add("imgs", new JsonArray());
        v.add("user", user(users.get(s(p, "uid"))));
        return v;
    }

    JsonObject group(JsonObject g, JsonObject viewer) {
        String uid = viewer == null ? "" : s(viewer, "id");
        JsonObject v = copy(g, "members", "admins", "applies", "unread", "muted", "ago");
        v.addProperty("addtime", ago(g));
        v.addProperty("ip", chatIp);
        v.addProperty("port", chatPort);
        v.addProperty("is", list(g, "members").contains(uid) ? "1" : "0");
        v.addProperty("type2", s(g, "g_uid").equals(uid) ? "31" : list(g, "admins").contains(uid) ? "30" : "1");
        v.add("user", user(users.get(s(g, "g_uid"))));
        JsonObject unread = new JsonObject();
        unread.addProperty("gid", s(g, "gid"));
        unread.addProperty("news", String.valueOf(g.getAsJsonObject("unread").has(uid) ? g.getAsJsonObject("unread").get(uid).getAsInt() : 0));
        unread.addProperty("dynamic", "0");
        v.add("unread", unread);
        return v;
    }

    List<JsonObject> groupsOf(JsonObject viewer) {
        if (viewer == null) return new ArrayList<>();
        return groups.values().stream().filter(g -> list(g, "members").contains(s(viewer, "id")))
                .map(g -> group(g, viewer)).collect(Collectors.toList());
    }

    // ---- quiz orders: {id, uid, ago, items: [{quiz, option (index), money}]}

    /** The quiz with this id and its match, or null. */
    JsonObject[] quiz(String id) {
        for (JsonObject m : matches.values())
            if (m.has("quizzes")) for (JsonElement q : m.getAsJsonArray("quizzes"))
                if (s(q.getAsJsonObject(), "id").equals(id)) return new JsonObject[]{q.getAsJsonObject(), m};
        return null;
    }

    static String amount(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    JsonObject option(JsonObject quiz, int k) {
        JsonObject o = quiz.getAsJsonArray("options").get(k).getAsJsonObject(), v = new JsonObject();
        v.addProperty("id", s(o, "id"));
        v.addProperty("title", s(o, "title"));
        v.addProperty("odds", s(o, "odds"));
        v.addProperty("initmoney", "0");
        v.addProperty("isanswer", "0");
        return v;
    }

    /** MyOrder: mstate "0" while its match takes bets (not started); the stand-in settles nothing (ostate, is_win "0"). */
    JsonObject order(JsonObject o) {
        JsonObject v = new JsonObject();
        JsonArray goods = new JsonArray();
        double expect = 0;
        JsonObject m = null;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject[] qm = quiz(s(it, "quiz"));
            m = qm[1];
            JsonObject opt = option(qm[0], it.get("option").getAsInt()), g = new JsonObject();
            g.addProperty("title", s(qm[0], "title"));
            g.addProperty("optionid_tile", s(opt, "title"));
            g.addProperty("odds", s(opt, "odds"));
            g.addProperty("bets", s(it, "money"));
            g.addProperty("actual", "0");
            g.addProperty("state", "0");
            goods.add(g);
            expect += Double.parseDouble(s(it, "money")) * Double.parseDouble(s(opt, "odds"));
        }
        JsonObject game = games.get(s(m, "gid"));
        v.addProperty("id", s(o, "id"));
        v.addProperty("uid", s(o, "uid"));
        v.addProperty("mid", s(m, "aid"));
        v.addProperty("mtitle", s(leagues.get(s(m, "lid")), "title"));
        v.addProperty("mstate", status(m).equals("14") ? "0" : "1");
        v.addProperty("ostate", "0");
        v.addProperty("actual", "0");
        v.addProperty("deserved", "0");
        v.addProperty("expect", String.format(java.util.Locale.ROOT, "%.2f", expect));
        v.addProperty("time", ago(o));
        v.addProperty("num", String.valueOf(goods.size()));
        v.addProperty("picname", s(game, "picname"));
        v.addProperty("gaid", s(game, "aid"));
        v.addProperty("gtitle", s(game, "title"));
        v.addProperty("is_win", "0");
        v.add("goods", goods);
        return v;
    }

    /** The order's bets as QuizOrder: the quiz, its options, the chosen one (select) and the stake (number). */
    List<JsonObject> goods(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject(), v = new JsonObject();
            JsonObject[] qm = quiz(s(it, "quiz"));
            JsonObject q = qm[0], m = qm[1];
            JsonArray options = new JsonArray();
            for (int k = 0; k < q.getAsJsonArray("options").size(); k++) options.add(option(q, k));
            v.addProperty("aid", s(q, "id"));
            v.addProperty("status", "1");
            v.addProperty("pubdate", ago(o));
            v.addProperty("update", ago(o));
            v.addProperty("endtime", String.valueOf(start(m)));
            v.addProperty("title", s(q, "title"));
            v.addProperty("shorttitle", s(q, "title"));
            v.addProperty("total", "0");
            v.addProperty("screenings", "");
            v.addProperty("upperlimit", s(q, "upperlimit"));
            v.addProperty("answerid", "");
            v.addProperty("type", s(q, "type"));
            v.add("option", options);
            v.addProperty("initial", "");
            v.addProperty("odds_type", "");
            v.addProperty("select", String.valueOf(it.get("option").getAsInt()));
            v.addProperty("number", s(it, "money"));
            v.addProperty("bo5", s(m, "bo5"));
            v.add("match", match(m));
            out.add(v);
        }
        return out;
    }

    // ---- chat rooms ("m:<match>", "g:<group>", "u:<user>", "main")

    JsonObject addChat(String room, JsonObject from, String body, String time) {
        JsonObject m = new JsonObject();
        m.addProperty("id", newId());
        m.addProperty("gid", room.startsWith("g:") ? room.substring(2) : "");
        m.addProperty("mid", room.startsWith("m:") ? room.substring(2) : "");
        m.addProperty("aid", room.startsWith("m:") ? room.substring(2) : "");
        m.addProperty("type1", "0");
        m.addProperty("type2", "0");
        m.addProperty("uid", s(from, "id"));
        m.addProperty("state", "1");
        m.addProperty("addtime", time);
        m.addProperty("body", body);
        m.addProperty("name", s(from, "uname"));
        m.addProperty("news", "");
        m.addProperty("is", "1");
        m.add("user", user(from));
        chat.computeIfAbsent(room, r -> new ArrayList<>()).add(m);
        return m;
    }

    /** Up to size messages before the one with id before (all when before is empty), oldest first. */
    List<JsonObject> history(String room, String before, int size) {
        List<JsonObject> all = chat.getOrDefault(room, new ArrayList<>());
        int end = all.size();
        for (int k = 0; k < all.size(); k++) if (s(all.get(k), "id").equals(before)) end = k;
        return new ArrayList<>(all.subList(Math.max(0, end - size), end));
    }

    /** For a test that looks: copies of the users or of a Mine list (privates, collections, messages, flow, feedback, orders, mentions). */
    public synchronized List<JsonObject> snapshot(String name) {
        List<JsonObject> rows = name.equals("users") ? new ArrayList<>(users.values()) : name.equals("privates") ? privates
                : name.equals("collections") ? collections : name.equals("messages") ? messages : name.equals("flow") ? flow
                : name.equals("feedback") ? feedback : name.equals("orders") ? payOrders : name.equals("mentions") ? mentions : new ArrayList<>();
        return rows.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    // ---- Mine drawer: private messages, diamond flow

    /** A private message as ChatMsg (type1 1 text, 2 image: body is the image's address). */
    JsonObject privateMsg(JsonObject m) {
        JsonObject v = new JsonObject();
        v.addProperty("id", s(m, "id"));
        v.addProperty("gid", "");
        v.addProperty("mid", "");
        v.addProperty("aid", "");
        v.addProperty("type1", s(m, "type1").isEmpty() ? "1" : s(m, "type1"));
        v.addProperty("type2", "0");
        v.addProperty("uid", s(m, "from"));
        v.addProperty("uid1", s(m, "to"));
        v.addProperty("state", "1");
        v.addProperty("addtime", ago(m));
        v.addProperty("body", link(s(m, "body")));
        v.addProperty("name", s(users.get(s(m, "from")), "uname"));
        v.addProperty("is", "1");
        v.add("user", user(users.get(s(m, "from"))));
        return v;
    }

    /** The messages between two users, oldest first; up to size before the one with id before (all when empty). */
    List<JsonObject> privateHistory(String a, String b, String before, int size) {
        List<JsonObject> all = privates.stream().filter(m -> s(m, "from").equals(a) && s(m, "to").equals(b)
                || s(m, "from").equals(b) && s(m, "to").equals(a)).sorted(NEWEST.reversed()).collect(Collectors.toList());
        int end = all.size();
        for (int k = 0; k < all.size(); k++) if (s(all.get(k), "id").equals(before)) end = k;
        return all.subList(Math.max(0, end - size), end).stream().map(this::privateMsg).collect(Collectors.toList());
    }

    /** Books a change of the user's diamonds (kind 0) or of what the user exchanged into coconuts (kind 1). */
    void book(JsonObject u, int change, String note, String kind) {
        JsonObject f = new JsonObject();
        f.addProperty("id", newId());
        f.addProperty("uid", s(u, "id"));
        f.addProperty("change", String.valueOf(change));
        f.addProperty("note", note);
        f.addProperty("kind", kind);
        f.addProperty("ago", agoNow());
        flow.add(f);
    }
}
