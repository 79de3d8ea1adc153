// Backend stand-in: one loopback port serving EmperorApi's HTTP API (api.3.0.php?<query>), the chat websockets and plain pages.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendServer implements Closeable {
    private final MockWebServer web = new MockWebServer();
    final State state;
    final Routes routes;
    final Sockets sockets;
    private final boolean verbose;

    private BackendServer(Path seed, boolean verbose) throws IOException {
        this.state = new State(seed);
        this.sockets = new Sockets(state);
        this.routes = new Routes(state, sockets);
        this.verbose = verbose;
    }

    /** Starts on 127.0.0.1 at the port (0: any free one), seeded from stubs/server/seed.json or -Dstandin.seed=FILE. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(seedFile(), Boolean.getBoolean("standin.verbose"));
        s.web.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                return s.dispatch(request);
            }
        });
        s.web.start(InetAddress.getByName("127.0.0.1"), port);
        synchronized (s.state) {
            s.state.base = s.baseUrl();
            s.state.chatPort = String.valueOf(s.web.getPort());
        }
        return s;
    }

    static Path seedFile() throws IOException {
        String given = System.getProperty("standin.seed");
        if (given != null) return Paths.get(given);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/server/seed.json");
            if (Files.exists(p)) return p;
        }
        throw new IOException("stubs/server/seed.json not found above " + Paths.get("").toAbsolutePath());
    }

    /** http://127.0.0.1:PORT (no slash): the value for -Dapp.server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + web.getPort();
    }

    public int port() {
        return web.getPort();
    }

    /** The state, for a test that wants to look (hold its lock). */
    public State state() {
        return state;
    }

    @Override public void close() throws IOException {
        web.shutdown();
    }

    MockResponse dispatch(RecordedRequest request) {
        String target = request.getPath();
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            log("WS " + target);
            // a chat room answers after a network's delay, as the app's room services expect (they subscribe to the open event on io threads after binding)
            return new MockResponse().withWebSocketUpgrade(sockets.listener(target))
                    .setHeadersDelay(target.contains("&uid1=") ? 300 : target.contains("&") ? 150 : 0, TimeUnit.MILLISECONDS);
        }
        if (target.startsWith("/img/") || target.startsWith("/download/")) {
            log(request.getMethod() + " " + target);
            return new MockResponse().setHeader("Content-Type", target.startsWith("/img/") ? "image/png" : "application/vnd.android.package-archive")
                    .setBody(new okio.Buffer().write(target.startsWith("/img/") ? Blobs.png(target) : Blobs.apk(target)));
        }
        if (!target.startsWith("/api.3.0.php")) {
            String page = "<html><head><meta charset=\"utf-8\"><title>stand-in</title></head><body><h1>"
                    + target.replace("<", "&lt;") + "</h1></body></html>";
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page);
        }
        JsonObject envelope = new JsonObject();
        Routes.Req req = null;
        try {
            String query = Codec.query(target);
            String route = query == null ? "" : Codec.route(query);
            Routes.Route answer = routes.table.get(route);
            if (answer == null) {
                envelope = envelope("0", "no such route: " + route, null);
            } else {
                synchronized (state) {
                    req = new Routes.Req(route, query == null ? new HashMap<>() : Codec.params(query),
                            state.userBySession(request.getHeader("Cookie")), request);
                    try {
                        Object data = answer.answer(req);
                        envelope = envelope("1", "", data instanceof String ? new JsonPrimitive((String) data) : (JsonElement) data);
                    } catch (Routes.Fail fail) {
                        envelope = envelope(fail.code, fail.getMessage(), null);
                    }
                    for (Map.Entry<String, JsonElement> e : req.extra.entrySet()) envelope.add(e.getKey(), e.getValue());
                }
            }
            log(request.getMethod() + " " + route + " " + (req == null ? "" : req.params) + " -> " + envelope.get("code").getAsString());
        } catch (RuntimeException e) {
            envelope = envelope("0", "bad request: " + e, null);
            log(request.getMethod() + " " + target + " -> " + e);
        }
        MockResponse response = new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(envelope.toString());
        if (req != null && req.setCookie != null) response.addHeader("Set-Cookie", req.setCookie);
        return response;
    }

    static JsonObject envelope(String code, String description, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("description", description);
        if (data != null) o.add("data", data);
        return o;
    }

    private void log(String line) {
        if (verbose) System.out.println("[stand-in] " + line);
    }

    /** mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.BackendServer [-Dexec.args=PORT] */
    public static void main(String[] args) throws Exception {
        System.setProperty("standin.verbose", System.getProperty("standin.verbose", "true"));
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + s.baseUrl() + "  (app: -Dapp.server=" + s.baseUrl() + ")");
        Thread.currentThread().join();
    }
}
