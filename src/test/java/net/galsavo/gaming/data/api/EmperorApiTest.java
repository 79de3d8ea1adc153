/*
 * Builds the same Retrofit client stack as the app, with cookie and signing interceptors, JSON
 * converter and an RxJava2 adapter on the io scheduler. It points the stack at a BackendServer
 * started for each test and drives EmperorApi with blocking calls. One test fetches the signing
 * key and then the game list. The other shows that user info is refused without a session, and
 * that a phone and SMS-code sign-in yields a cookie. Once that cookie is stored,
 * AddCookieInterceptor makes the same call succeed for that user.
 */
package net.galsavo.gaming.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.chibatching.kotpref.Kotpref;
import com.tencent.mmkv.MMKV;
import com.google.gson.Gson;

import java.util.List;

import app.di.ServerAddresses;
import app.generated.binding.UserPreferences;
import app.network.interceptor.AddCookieInterceptor;
import app.network.interceptor.JsonConverterFactory;
import app.network.interceptor.UrlSignInterceptor;
import io.reactivex.schedulers.Schedulers;
import net.galsavo.gaming.data.entities.Game;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import standin.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's API interface, signing and cookie interceptors against the backend stand-in (jobs A1, B1, A4). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmperorApiTest {
    private BackendServer server;
    private EmperorApi api;

    @Before
    public void startServer() throws Exception {
        // The preference stores must exist before UserPreferences is touched. The cookie is
        // emptied so each test starts without a session.
        Kotpref.INSTANCE.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserPreferences.INSTANCE.setCookies("");
        server = BackendServer.start(0);
        // The address property is set before ServerAddresses.api() is called below.
        System.setProperty("app.server", server.baseUrl());
        // as app/di/ScheduledRetrofitProvider builds it, at the address setting's base URL
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AddCookieInterceptor()).addInterceptor(new UrlSignInterceptor()).build();
        api = new Retrofit.Builder().baseUrl(ServerAddresses.api()).client(client)
                .addConverterFactory(new JsonConverterFactory(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build().create(EmperorApi.class);
    }

    /**
     * Clears the property and then closes the server, so the next test sets both again.
     */
    @After
    public void stopServer() throws Exception {
        System.clearProperty("app.server");
        server.close();
    }

    @Test
    public void launchGetsTheSigningKeyAndTheGames() {
        // The key must be a non-empty string and is stored in UserPreferences through its delegate
        // before the game list is requested.
        Result<String> key = api.getKey().blockingFirst();
        assertTrue(key.OK());
        assertFalse(key.getData().isEmpty());
        UserPreferences.onlyKeyDelegate.setValue(UserPreferences.INSTANCE, UserPreferences.properties[2], key.getData());

        Result<List<Game>> games = api.getGames().blockingFirst();
        assertTrue(games.OK());
        // The first game's title and aid must match the server's first entry.
        assertEquals("英雄联盟", games.getData().get(0).getTitle());
        assertEquals("1", games.getData().get(0).getAid());
    }

    @Test
    public void phoneAndCodeSignInSetsTheSessionThatTheCookieInterceptorSendsBack() {
        // With the cookie emptied in setup, user info is answered with code "401".
        assertEquals("401", api.getUserInfo(null, null).blockingFirst().getCode());

        String code = api.getCode("13800000001").blockingFirst().getData();
        // A wrong code is rejected. A fresh code is then fetched for the real attempt, passed both
        // as the code and as the third argument.
        assertFalse(api.signInOrUp("13800000001", "wrong", code, "").blockingFirst().OK());
        code = api.getCode("13800000001").blockingFirst().getData();
        Result<User> login = api.signInOrUp("13800000001", code, code, "").blockingFirst();
        assertTrue(login.OK());
        assertNotNull(login.getData().getCookie());
        // what LoginDelegate.onLoginSuccess keeps; AddCookieInterceptor sends it from then on
        UserPreferences.INSTANCE.setCookies(login.getData().getCookie());

        // The same call now succeeds, for the same id returned at sign-in, with the stored name
        // and number "1000".
        Result<User> me = api.getUserInfo(null, null).blockingFirst();
        assertTrue(me.OK());
        assertEquals(login.getData().getId(), me.getData().getId());
        assertEquals("电竞小王", me.getData().getUname());
        assertEquals("1000", me.getData().getNumber());
    }
}
