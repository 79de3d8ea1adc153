// Backend stand-in: reads the API request query, plain or as the token that CommonUtils.signRequest builds.
package standin;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Codec {
    private Codec() {}

    /** The query after "php?" as the app meant it: null when there is none (getKey). */
    static String query(String target) {
        int at = target.indexOf("php?");
        if (at < 0 || at + 4 >= target.length()) return null;
        String raw = target.substring(at + 4);
        return raw.startsWith("/") ? raw : unscramble(Base64.getMimeDecoder().decode(percentDecode(raw)));
    }

    /**
     * The token's bytes: tail of the xored query, the signature (L bytes), head of the xored query, L.
     * The head is n = len/3/2*3 bytes long; the query is (head ++ tail) XOR signature, cyclically.
     */
    static String unscramble(byte[] b) {
        int sigLen = b[b.length - 1] & 0xFF;
        int len = b.length - 1 - sigLen;
        if (sigLen == 0 || len < 0) throw new IllegalArgumentException("not a request token");
        int n = len / 3 / 2 * 3;
        int tail = len - n;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            byte x = i < n ? b[tail + sigLen + i] : b[i - n];
            out[i] = (byte) (x ^ b[tail + i % sigLen]);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    /** "/module/action/&k=v&..." into the route (first piece) and the parameters (repeatable keys keep every value). */
    static Map<String, List<String>> params(String query) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        String[] pieces = query.split("&");
        for (int i = 1; i < pieces.length; i++) {
            int eq = pieces[i].indexOf('=');
            String k = decode(eq < 0 ? pieces[i] : pieces[i].substring(0, eq));
            String v = eq < 0 ? "" : decode(pieces[i].substring(eq + 1));
            map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return map;
    }

    static String route(String query) {
        int amp = query.indexOf('&');
        String r = amp < 0 ? query : query.substring(0, amp);
        return r.endsWith("/") ? r.substring(0, r.length() - 1) : r;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Only %XX escapes: a '+' of the Base64 token stays a '+'. */
    private static String percentDecode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                out.write(c);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
