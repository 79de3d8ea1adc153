/*
 * Tests the network layer without a server. JsonConverterFactory turns reply bodies into
 * Result<String>, UrlSignInterceptor rewrites request URLs, and AddCookieInterceptor sends the
 * stored session cookie. The interceptor tests build a real OkHttpClient. Its last interceptor
 * records the outgoing request in sent and answers with a canned 200 without calling proceed, so
 * no connection is opened. encryptedReply builds the encoded body the converter is expected to
 * decode back into JSON.
 */
package app.network.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import com.chibatching.kotpref.Kotpref;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import app.generated.binding.UserPreferences;
import net.galsavo.gaming.data.entities.Result;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkLayerTest {
    /**
     * Overwritten by every call through client(), so each assertion reads the request of the call
     * just made.
     */
    private final AtomicReference<Request> sent = new AtomicReference<>();

    /**
     * Both preference stores are initialised with the Robolectric application before each test,
     * ahead of any UserPreferences call.
     */
    @Before
    public void initPreferences() {
        Kotpref.INSTANCE.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @SuppressWarnings("unchecked")
    private Result<String> convert(String body) throws Exception {
        Converter<ResponseBody, ?> converter = new JsonConverterFactory(new Gson()).responseBodyConverter(
                TypeToken.getParameterized(Result.class, String.class).getType(), new Annotation[0], null);
        return (Result<String>) converter.convert(ResponseBody.create(MediaType.parse("text/plain"), body));
    }

    /**
     * Builds the test's encoded reply: the JSON bytes are XORed with the repeating key, and the
     * key and its length are embedded in the output, then everything is Base64 encoded without
     * line breaks.
     */
    private static String encryptedReply(String json, String key) {
        byte[] text = json.getBytes(StandardCharsets.UTF_8);
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        // The front block is a third of the text, halved and rounded down to a multiple of 3. For
        // 10 text bytes, 10/3=3, 3/2=1, 1*3=3.
        int head = text.length / 3 / 2 * 3;
        byte[] out = new byte[text.length + k.length + 1];
        for (int i = 0; i < text.length; i++) {
            byte x = (byte) (text[i] ^ k[i % k.length]);
            // With 10 text bytes and a 3-byte key, the first 3 XORed bytes go to positions 10..12
            // and the other 7 go to positions 0..6.
            if (i < head) out[text.length - head + k.length + i] = x; else out[i - head] = x;
        }
        // Continuing that example, the key fills positions 7..9, between the two text blocks.
        System.arraycopy(k, 0, out, text.length - head, k.length);
        // The last byte holds the key length, 3 in the example, giving 14 bytes in all.
        out[out.length - 1] = (byte) k.length;
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    @Test
    public void plainJsonReplyIsReadAndOnlyCodeOneIsOk() throws Exception {
        // Only code "1" counts as OK; the data field comes through as the string.
        Result<String> ok = convert("{\"code\":\"1\",\"description\":\"\",\"data\":\"abc\"}");
        assertTrue(ok.OK());
        assertEquals("abc", ok.getData());
        Result<String> login = convert("{\"code\":\"401\",\"description\":\"login\"}");
        assertFalse(login.OK());
        assertTrue(login.notLogin());
        // Code "101" is not OK, so the check is an exact match and not a prefix.
        assertFalse(convert("{\"code\":\"101\",\"description\":\"\"}").OK());
    }

    @Test
    public void replyThatIsNotJsonIsDecryptedOrFallsBackToCodeZero() throws Exception {
        // The converter must recover the JSON from the encoded form, keeping both the 401 code and
        // the description.
        Result<String> decrypted = convert(encryptedReply("{\"code\":\"401\",\"description\":\"login first\"}", "k3y"));
        assertTrue(decrypted.notLogin());
        assertEquals("login first", decrypted.getDescription());

        // A body that is neither JSON nor decodable still yields a Result, with code "0" and
        // neither flag set.
        Result<String> broken = convert("not json at all");
        assertEquals("0", broken.getCode());
        assertFalse(broken.OK());
        assertFalse(broken.notLogin());
    }

    private OkHttpClient client(okhttp3.Interceptor interceptor) {
        // Interceptors run in the order added, so the recording one sees the request after the
        // interceptor under test has changed it.
        return new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(chain -> {
            sent.set(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
        }).build();
    }

    @Test
    public void apiQueryGoesOutWithVersionAndKeyRequestUnsigned() throws Exception {
        OkHttpClient client = client(new UrlSignInterceptor());
        // A URL with a query gains the edition and system parameters after an ampersand.
        client.newCall(new Request.Builder().url("http://127.0.0.1/api.3.0.php?/arc/gamelist/").build()).execute().close();
        assertEquals("http://127.0.0.1/api.3.0.php?/arc/gamelist/&edition=1.2.5&system=2", sent.get().url().toString());

        // A URL without a query must go out unchanged.
        client.newCall(new Request.Builder().url("http://127.0.0.1/api.3.0.php").build()).execute().close();
        assertEquals("http://127.0.0.1/api.3.0.php", sent.get().url().toString());
    }

    @Test
    public void sessionCookieIsSentWithEveryRequest() throws Exception {
        // Stores a cookie, then checks that it is sent as the Cookie header and that no Set-Cookie
        // header is added to the request.
        UserPreferences.INSTANCE.setCookies("PHPSESSID=abc");
        client(new AddCookieInterceptor()).newCall(new Request.Builder().url("http://127.0.0.1/x").build()).execute().close();
        assertEquals("PHPSESSID=abc", sent.get().header("Cookie"));
        assertNull(sent.get().header("Set-Cookie"));
    }
}
