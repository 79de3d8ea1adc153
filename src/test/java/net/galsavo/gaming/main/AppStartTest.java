package net.galsavo.gaming.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.concurrent.TimeUnit;

import app.generated.binding.UserPreferences;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.R;
import net.galsavo.gaming.login.LoginDelegate;
import net.galsavo.gaming.main.circle.CircleDelegate;
import net.galsavo.gaming.main.circle.post.CirclePostDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        MainService service = Robolectric.setupService(MainService.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MainService.class),
                service.onBind(new Intent(RuntimeEnvironment.getApplication(), MainService.class)));
    }

    @After
    public void stopServer() throws Exception {
        server.close();
        System.clearProperty("app.server");
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    @Test
    public void launchShowsSplashThenMainScreenWithFiveTabsOnTheCircle() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(300);
            assertTrue(SupportHelper.getTopFragment(activity.getSupportFragmentManager()) instanceof net.galsavo.gaming.splash.SplashDelegate);
            idle(2500);
            Fragment top = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            assertTrue(top instanceof MainDelegate);
            assertEquals("5f2b8c0e7a9d4163", UserPreferences.onlyKeyDelegate.getValue(UserPreferences.INSTANCE, UserPreferences.properties[2]));
            BottomNavigationView nav = activity.findViewById(R.id.bottom);
            assertNotNull(nav);
            Menu menu = nav.getMenu();
            assertEquals(5, menu.size());
            assertEquals(R.id.circle, nav.getSelectedItemId());
            assertNotNull(top.getChildFragmentManager().findFragmentByTag(CircleDelegate.class.getName()));
        }
    }

    @Test
    public void postingOnTheCircleOpensLoginWithoutASessionAndTheEditorWithOne() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            activity.findViewById(R.id.post).performClick();
            idle(300);
            assertTrue(SupportHelper.getTopFragment(activity.getSupportFragmentManager()) instanceof LoginDelegate);
            activity.onBackPressed();
            idle(300);
            UserPreferences.INSTANCE.setCookies("PHPSESSID=s1");
            activity.findViewById(R.id.post).performClick();
            idle(300);
            assertTrue(SupportHelper.getTopFragment(activity.getSupportFragmentManager()) instanceof CirclePostDelegate);
        }
    }
}
