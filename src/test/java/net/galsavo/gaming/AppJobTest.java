package net.galsavo.gaming;

import android.content.ComponentName;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import app.generated.binding.UserPreferences;
import net.galsavo.gaming.data.api.EmperorApi;
import net.galsavo.gaming.data.entities.User;
import net.galsavo.gaming.main.MainService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendServer;

/** Hosts the app as a device would: the backend stand-in on 127.0.0.1, MainService bound, a looper to idle. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppJobTest {
    protected BackendServer server;
    private MainService service;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        service = Robolectric.setupService(MainService.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MainService.class),
                service.onBind(new Intent(RuntimeEnvironment.getApplication(), MainService.class)));
    }

    @After
    public void stopServer() throws Exception {
        service.onUnbind(null);
        server.close();
        System.clearProperty("app.server");
    }

    protected static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    protected static void signIn(String phone) {
        EmperorApi api = ((App) RuntimeEnvironment.getApplication()).applicationInjector().emperorApiProvider.get();
        String code = api.getCode(phone).blockingFirst().getData();
        User user = api.signInOrUp(phone, code, code, "").blockingFirst().getData();
        UserPreferences.userIdDelegate.setValue(UserPreferences.INSTANCE, UserPreferences.delegatedProperties[1], user.getId());
        UserPreferences.INSTANCE.setCookies(user.getCookie());
    }
}
