/*
 * Starts MainActivity under Robolectric and checks two screens filled from the test server's data.
 * One is the drawer's profile and balances for a signed-in user; the other is the data tab's
 * league pager with the standings of its first league. Each test runs the activity inside a
 * try-with-resources ActivityController and waits 2800 ms for startup. It then finds child
 * fragments by tags equal to their class names.
 */
package net.galsavo.gaming.main.mine;

import net.galsavo.gaming.AppJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import com.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.GroupData;
import net.galsavo.gaming.data.entities.GroupIntegral;
import net.galsavo.gaming.data.entities.Header;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.data.DataDelegate;
import net.galsavo.gaming.main.data.integral.IntegralDelegate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineJobTest extends AppJobTest {
    /**
     * Reads the text of the TextView with that id under root; a missing view or a view of another
     * type fails with an exception.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theMineDrawerShowsTheSignedInUsersProfileAndBalances() throws Exception {
        // Signing in before the activity is built means the drawer is filled for user 1001 the
        // first time it opens.
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            // The top fragment of the support fragment manager owns the menu button and holds the
            // drawer and tab fragments as children.
            Fragment main = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            main.getView().findViewById(R.id.menu).performClick();
            idle(800);
            View mine = main.getChildFragmentManager().findFragmentByTag(MineDelegate.class.getName()).getView();
            assertEquals("电竞小王", text(mine, R.id.userName));
            assertEquals("ID: 1001", text(mine, R.id.userId));
            assertEquals("1000", text(mine, R.id.diamondCount));
            // The coconut balance is shown with two decimals, while diamonds are a whole number.
            assertEquals("12.50", text(mine, R.id.coconutCount));
            assertEquals("2", text(mine, R.id.followedCount));
            assertEquals(View.VISIBLE, mine.findViewById(R.id.countLayout).getVisibility());
        }
    }

    @Test
    public void theDataTabHasAPagePerLeagueAndTheFirstShowsItsStandings() throws Exception {
        // This test does not sign in; the data tab loads without a user.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            Fragment main = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            activity.findViewById(R.id.data).performClick();
            idle(1500);
            Fragment data = main.getChildFragmentManager().findFragmentByTag(DataDelegate.class.getName());
            assertTrue(data.isVisible());
            ViewPager pager = data.getView().findViewById(R.id.pager);
            // Five leagues give five pages; the titles of the first and last are checked in
            // adapter order.
            assertEquals(5, pager.getAdapter().getCount());
            assertEquals("职业联赛", pager.getAdapter().getPageTitle(0));
            assertEquals("王者联赛", pager.getAdapter().getPageTitle(4));
            // The first page fragment nests IntegralDelegate as a child tagged with its class
            // name.
            Fragment page = data.getChildFragmentManager().getFragments().get(0);
            Fragment integral = page.getChildFragmentManager().findFragmentByTag(IntegralDelegate.class.getName());
            assertTrue(integral.isVisible());
            RecyclerView recycler = integral.getView().findViewById(R.id.recycler);
            List<?> items = ((MultiTypeAdapter) recycler.getAdapter()).getItems();
            // Item 0 is a Header naming season and stage, and item 1 is a GroupData whose list may
            // hold other row types, which the instanceof filter skips.
            assertEquals("春季赛 常规赛", ((Header) items.get(0)).getTitle());
            List<String> table = new ArrayList<>();
            for (Object row : ((GroupData) items.get(1)).getList())
                if (row instanceof GroupIntegral)
                    table.add(((GroupIntegral) row).getSort() + " " + ((GroupIntegral) row).getTname() + " " + ((GroupIntegral) row).getWin() + "-" + ((GroupIntegral) row).getLose());
            // Each row reads sort, team name and win-lose: for example, rank 1 XH at 1-0 and rank
            // 4 LT at 0-1.
            assertEquals("[1 XH 1-0, 2 PX 0-0, 3 CQ 0-0, 4 LT 0-1]", table.toString());
        }
    }
}
