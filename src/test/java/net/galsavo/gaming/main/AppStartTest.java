package net.galsavo.gaming.main;

import net.galsavo.gaming.AppJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.generated.binding.UserPreferences;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.R;
import net.galsavo.gaming.login.LoginDelegate;
import net.galsavo.gaming.main.circle.CircleDelegate;
import net.galsavo.gaming.main.circle.post.CirclePostDelegate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AppStartTest extends AppJobTest {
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
