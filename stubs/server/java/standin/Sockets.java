// Backend stand-in: the websocket endpoints (online socket, group, private and match chat) and their frames.
package standin;

import static standin.State.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * In: Scarlet's {"task": route, "data": TextAction}. Out: Result<ChatContent> with its task:
 * {"code","description","task","data":{"type","content":[ChatMsg],"gid","link_num","news","dynamic",...}}.
 * Paths: "/" online socket (and the chat-room hub), "/&gid=G" group, "/&mid=M" match, "/&uid1=U" private chat.
 */
final class Sockets {
    /** The task under which app/main/MessageForwarder hands a ChatContent on to MainDelegate (red dot, group news). */
    static final String NOTICE = "/member/shutup/";

    static final class Conn {
        final String room;
        final WebSocket ws;
        String uid;

        Conn(String room, WebSocket ws) {
            this.room = room;
            this.ws = ws;
        }
    }

    final State st;
    final Map<WebSocket, Conn> conns = new ConcurrentHashMap<>();

    Sockets(State st) {
        this.st = st;
    }

    static String room(String path) {
        for (String k : new String[]{"gid", "mid", "uid1"}) {
            int at = path.indexOf("&" + k + "=");
            if (at >= 0) return k.charAt(0) + ":" + path.substring(at + k.length() + 2).split("[&/?]")[0];
        }
        return "main";
    }

    WebSocketListener listener(String path) {
        String room = room(path);
        return new WebSocketListener() {
            @Override public void onOpen(WebSocket ws, Response response) {
                conns.put(ws, new Conn(room, ws));
            }

            @Override public void onMessage(WebSocket ws, String text) {
                Conn c = conns.get(ws);
                if (c == null) return;
                synchronized (st) {
                    try {
                        frame(c, JsonParser.parseString(text).getAsJsonObject());
                    } catch (RuntimeException e) {
                        send(c, result("0", "bad frame", "", content()));
                    }
                }
            }

            @Override public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
            }

            @Override public void onClosed(WebSocket ws, int code, String reason) {
                gone(ws);
            }

            @Override public void onFailure(WebSocket ws, Throwable t, Response response) {
                gone(ws);
            }
        };
    }

    private void gone(WebSocket ws) {
        Conn c = conns.remove(ws);
        if (c != null && !c.room.equals("main")) synchronized (st) { lineCount(c.room); }
    }

    /** The app's TextAction under the names it has had: cookie/cookies, uid/member, body/text/message/inputText. */
    static String field(JsonObject d, String... names) {
        for (String n : names) if (!s(d, n).isEmpty()) return s(d, n);
        return "";
    }

    void frame(Conn c, JsonObject f) {
        String task = s(f, "task");
        st.tasks.add(task);
        JsonObject d = f.has("data") && f.get("data").isJsonObject() ? f.getAsJsonObject("data") : new JsonObject();
        switch (task) {
            case "/member/login/": {
                JsonObject u = st.userBySession(field(d, "cookie", "cookies", "token"));
                if (u == null && c.room.equals("main")) u = st.users.get(field(d, "uid", "member"));
                c.uid = u == null ? null : s(u, "id");
                if (c.uid != null) st.online.add(c.uid);
                JsonObject data = content();
                data.addProperty("only", s(d, "only"));
                data.addProperty("id", c.uid == null ? "" : c.uid);
                send(c, result("1", "", task, data));
                if (c.room.equals("main")) {
                    if (u != null) for (JsonObject g : st.groupsOf(u)) {
                        if (!s(g.getAsJsonObject("unread"), "news").equals("0")) notice(c.uid, g.get("gid").getAsString(), "1", "0", "0");
                    }
                } else {
                    if (c.room.startsWith("m:")) send(c, result("1", "", "/member/sysamerica/", content(visible(c, st.history(c.room, "", 20)))));
                    if (c.room.startsWith("g:")) send(c, result("1", "", "/link/limits/", content(st.history(c.room, "", 20))));
                    if (c.room.startsWith("u:") && c.uid != null) privateOpened(c);
                    lineCount(c.room);
                }
                break;
            }
            case "/link/survived/":
                send(c, result("1", "", task, content()));
                break;
            case "/link/limits/":
                send(c, result("1", "", task, content(visible(c, st.history(c.room, field(d, "page", "msgId"), 20)))));
                break;
            case "/member/news/": {
                JsonObject u = c.uid == null ? st.userBySession(field(d, "cookie", "cookies")) : st.users.get(c.uid);
                String body = field(d, "body", "text", "message", "inputText");
                if (u == null) {
                    send(c, result("401", "请先登录", task, content()));
                } else if (body.isEmpty()) {
                    send(c, result("0", "消息不能为空", task, content()));
                } else {
                    JsonObject msg = st.addChat(c.room, u, body, String.valueOf(st.now()));
                    broadcast(c.room, "/member/america/", content(List.of(msg)));
                }
                break;
            }
            case "/member/line":
                if (c.uid != null && (field(d, "online", "state").equals("0"))) st.online.remove(c.uid);
                break;
            case "/member/out/":
                if (c.uid != null) st.online.remove(c.uid);
                c.uid = null;
                break;
            case "/link/close/":
                c.ws.close(1000, "close");
                break;
            default:
                send(c, result("0", "unknown task", task, content()));
        }
    }

    /** Without the messages of the users this connection's user shielded. */
    List<JsonObject> visible(Conn c, List<JsonObject> messages) {
        java.util.Set<String> hidden = c.uid == null ? java.util.Set.of() : st.shielded.getOrDefault(c.uid, java.util.Set.of());
        messages.removeIf(m -> hidden.contains(s(m, "uid")));
        return messages;
    }

    static JsonObject content(List<JsonObject> messages) {
        JsonObject data = content();
        data.add("content", State.array(messages));
        return data;
    }

    static JsonObject content() {
        JsonObject data = new JsonObject();
        data.addProperty("type", "0");
        data.add("content", new JsonArray());
        data.addProperty("news", "0");
        data.addProperty("dynamic", "0");
        return data;
    }

    static JsonObject result(String code, String description, String task, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("description", description);
        r.addProperty("task", task);
        r.add("data", data);
        return r;
    }

    void send(Conn c, JsonObject frame) {
        c.ws.send(frame.toString());
    }

    /** To everyone in a room: a chat message ("/member/america/"), a withdrawal, a mute... */
    void broadcast(String room, String task, JsonObject data) {
        broadcast(room, task, data, null);
    }

    /** To each connection of the room but those of the user except (null: all). */
    void broadcast(String room, String task, JsonObject data, String except) {
        for (Conn c : conns.values()) if (c.room.equals(room) && (except == null || !except.equals(c.uid))) send(c, result("1", "", task, data));
    }

    void lineCount(String room) {
        JsonObject data = content();
        data.addProperty("link_num", String.valueOf(conns.values().stream().filter(c -> c.room.equals(room)).count()));
        broadcast(room, "/link/line_num", data);
    }

    /** To a user's online socket: news "1" with a gid marks the group unread, dynamic "1" shows the red dot, type "50"/"56" reloads the circle. */
    void notice(String uid, String gid, String news, String dynamic, String type) {
        JsonObject data = content();
        data.addProperty("type", type);
        data.addProperty("gid", gid);
        data.addProperty("news", news);
        data.addProperty("dynamic", dynamic);
        for (Conn c : conns.values()) if (c.room.equals("main") && uid.equals(c.uid)) send(c, result("1", "", NOTICE, data));
    }

    // ---- private chat: "/&uid1=U" is a user's conversation with U; the history comes on login, new and withdrawn messages to both sides

    void privateOpened(Conn c) {
        String other = c.room.substring(2);
        for (JsonObject m : st.privates) if (s(m, "from").equals(other) && s(m, "to").equals(c.uid)) m.addProperty("read", "1");
        send(c, result("1", "", "/link/limits/", content(st.privateHistory(c.uid, other, "", 20))));
    }

    void privateNews(JsonObject m) {
        String from = s(m, "from"), to = s(m, "to");
        for (Conn c : conns.values()) {
            boolean sender = c.room.equals("u:" + to) && from.equals(c.uid), receiver = c.room.equals("u:" + from) && to.equals(c.uid);
            if (receiver) m.addProperty("read", "1");
            if (sender || receiver) send(c, result("1", "", "/member/america/", content(List.of(st.privateMsg(m)))));
        }
    }

    /** To the other side: "/member/withdraw/" with gid = the writer and id = the message, no content. */
    void privateWithdrawn(JsonObject m) {
        JsonObject data = new JsonObject();
        data.addProperty("gid", s(m, "from"));
        data.addProperty("id", s(m, "id"));
        for (Conn c : conns.values())
            if (c.room.equals("u:" + s(m, "from")) && s(m, "to").equals(c.uid)) send(c, result("1", "", "/member/withdraw/", data));
    }
}
