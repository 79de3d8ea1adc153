package net.galsavo.gaming.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.drakeet.multitype.MultiTypeAdapter;
import app.generated.binding.UserPreferences;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.App;
import net.galsavo.gaming.R;
import net.galsavo.gaming.data.api.EmperorApi;
import net.galsavo.gaming.data.entities.GroupData;
import net.galsavo.gaming.data.entities.GroupIntegral;
import net.galsavo.gaming.data.entities.Header;
import net.galsavo.gaming.data.entities.User;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.MainDelegate;
import net.galsavo.gaming.main.MainService;
import net.galsavo.gaming.main.data.DataDelegate;
import net.galsavo.gaming.main.data.integral.IntegralDelegate;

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
public class MineJobTest {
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

    private static void signIn(String phone) {
        EmperorApi api = ((App) RuntimeEnvironment.getApplication()).applicationInjector().emperorApiProvider.get();
        String code = api.getCode(phone).blockingFirst().getData();
        User user = api.signInOrUp(phone, code, code, "").blockingFirst().getData();
        UserPreferences.userIdDelegate.setValue(UserPreferences.INSTANCE, UserPreferences.delegatedProperties[1], user.getId());
        UserPreferences.INSTANCE.setCookies(user.getCookie());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theMineDrawerShowsTheSignedInUsersProfileAndBalances() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            Fragment main = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            main.getView().findViewById(R.id.menu).performClick();
            idle(800);
            View mine = main.getChildFragmentManager().findFragmentByTag(MineDelegate.class.getName()).getView();
            assertEquals("电竞小王", text(mine, R.id.userName));
            assertEquals("ID: 1001", text(mine, R.id.userId));
            assertEquals("1000", text(mine, R.id.diamondCount));
            assertEquals("12.50", text(mine, R.id.coconutCount));
            assertEquals("2", text(mine, R.id.followedCount));
            assertEquals(View.VISIBLE, mine.findViewById(R.id.countLayout).getVisibility());
        }
    }

    @Test
    public void theDataTabHasAPagePerLeagueAndTheFirstShowsItsStandings() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            Fragment main = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            activity.findViewById(R.id.data).performClick();
            idle(1500);
            Fragment data = main.getChildFragmentManager().findFragmentByTag(DataDelegate.class.getName());
            assertTrue(data.isVisible());
            ViewPager pager = data.getView().findViewById(R.id.pager);
            assertEquals(5, pager.getAdapter().getCount());
            assertEquals("职业联赛", pager.getAdapter().getPageTitle(0));
            assertEquals("王者联赛", pager.getAdapter().getPageTitle(4));
            Fragment page = data.getChildFragmentManager().getFragments().get(0);
            Fragment integral = page.getChildFragmentManager().findFragmentByTag(IntegralDelegate.class.getName());
            assertTrue(integral.isVisible());
            RecyclerView recycler = integral.getView().findViewById(R.id.recycler);
            List<?> items = ((MultiTypeAdapter) recycler.getAdapter()).getItems();
            assertEquals("春季赛 常规赛", ((Header) items.get(0)).getTitle());
            List<String> table = new ArrayList<>();
            for (Object row : ((GroupData) items.get(1)).getList())
                if (row instanceof GroupIntegral)
                    table.add(((GroupIntegral) row).getSort() + " " + ((GroupIntegral) row).getTname() + " " + ((GroupIntegral) row).getWin() + "-" + ((GroupIntegral) row).getLose());
            assertEquals("[1 XH 1-0, 2 PX 0-0, 3 CQ 0-0, 4 LT 0-1]", table.toString());
        }
    }
}
