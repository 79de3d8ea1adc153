// The app's one setting for server addresses: the code's own values, each overridable by a Java system property.
package app.di;

/**
 * -Dapp.server=http://127.0.0.1:PORT points every address at one server (the backend stand-in); a single
 * address can also be set alone: app.server.api, app.server.portal, app.server.ws.main, app.server.ws.hub,
 * app.server.ws.private. Read on every call, so a property set at run time takes effect for the next request.
 */
public final class ServerAddresses {
    private ServerAddresses() {
    }

    /** Base URL of the API Retrofit instances (ends with /). */
    public static String api() {
        return pick("app.server.api", http("/"), "https://api-host.example/");
    }

    /** Base URL of the portal Retrofit instance (ends with /). */
    public static String portal() {
        return pick("app.server.portal", http("/"), "https://www.portal-host.example/");
    }

    /** The online socket of MainService and MainUseCase. */
    public static String mainSocket() {
        return pick("app.server.ws.main", ws(""), "ws://203.0.113.10:9011");
    }

    /** The chat-room hub socket. */
    public static String hubSocket() {
        return pick("app.server.ws.hub", ws("/"), "ws://203.0.113.1:9001/");
    }

    /** The private chat socket without its path: the caller appends "/&uid1=" + uid. */
    public static String privateChatSocket() {
        return pick("app.server.ws.private", ws(""), "ws://203.0.113.10:" + 9013);
    }

    private static String pick(String property, String fromServer, String otherwise) {
        String own = System.getProperty(property);
        if (own != null && !own.isEmpty()) return own;
        return fromServer != null ? fromServer : otherwise;
    }

    private static String server() {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) return null;
        return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }

    private static String http(String tail) {
        String server = server();
        return server == null ? null : server + tail;
    }

    private static String ws(String tail) {
        String server = server();
        return server == null ? null : server.replaceFirst("^http", "ws") + tail;
    }
}
