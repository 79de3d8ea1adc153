/*
 * Robolectric tests drive MainActivity through the expert tab and the follow screens, then check
 * the fragment on top, the items held by SelectableAdapter lists and the follow lists in the
 * server state. Each test builds and sets up the activity inside try-with-resources, waits with
 * idle after every click so screens and network loads can settle, and reaches the tab through
 * openExpertTab. page, clickPlan and clickText then locate a list, a plan row or a labelled view
 * and click it. Tests that need a user call signIn before building the activity, so the session
 * already exists when MainActivity starts.
 */
package net.galsavo.gaming.main.expert;

import net.galsavo.gaming.AppJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import com.google.gson.JsonObject;

import java.util.List;

import app.betting.dialog.SelectableAdapter;
import app.ui.binding.AnalystInfoBinding;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.AnalystInfo;
import net.galsavo.gaming.data.entities.Expert;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.User;
import net.galsavo.gaming.login.LoginDelegate;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.MainDelegate;
import net.galsavo.gaming.main.circle.chatlist.ChatListDelegate;
import net.galsavo.gaming.main.expert.detail.ExpertOrderDetailDelegate;
import net.galsavo.gaming.main.expert.detail.top.ExpertTopDelegate;
import net.galsavo.gaming.main.mine.MineDelegate;
import net.galsavo.gaming.main.mine.detail.UserListDelegate;
import net.galsavo.gaming.main.news.analyst.AnalystDelegate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * idle, top, texts, signIn and server are used unqualified and only JUnit asserts are imported
 * statically, so they come from AppJobTest.
 */
public class ExpertJobTest extends AppJobTest {
    /** The expert tab's pager, on its first page ("推荐"). */
    static ViewPager openExpertTab(MainActivity activity) throws InterruptedException {
        // Waits for start-up to finish, so that the fragment on top is MainDelegate, which the
        // next assert requires before its view is used.
        idle(2800);
        Fragment main = top(activity);
        assertTrue(main instanceof MainDelegate);
        // The click on the expert button makes MainDelegate show ExpertDelegate as a child
        // fragment, which the lookup below reads after another wait.
        main.getView().findViewById(R.id.expert).performClick();
        idle(2000);
        // The lookup uses the class name as the tag in MainDelegate's child fragment manager; if
        // the fragment was never added under that tag the chain throws a NullPointerException.
        return main.getChildFragmentManager().findFragmentByTag(ExpertDelegate.class.getName()).getView().findViewById(R.id.pager);
    }

    /**
     * k is a child index of the pager, not an adapter position, so the page must already exist as
     * a view; tests switch with setCurrentItem and idle before calling this.
     */
    static RecyclerView page(ViewPager pager, int k) {
        return pager.getChildAt(k).findViewById(R.id.recycler);
    }

    /** Clicks the row of the plan with this aid in a list of the expert tab. */
    static void clickPlan(RecyclerView list, String aid) throws InterruptedException {
        // Adapter items can mix types, such as banner and expert header entries with plan News
        // items, so only News entries with a matching aid count.
        List<?> items = ((SelectableAdapter) list.getAdapter()).getItems();
        for (int k = 0; k < items.size(); k++) {
            if (items.get(k) instanceof News && aid.equals(((News) items.get(k)).getAid())) {
                // The row is scrolled into view first because findViewHolderForAdapterPosition
                // returns null for positions that are not laid out.
                list.scrollToPosition(k);
                idle(300);
                list.findViewHolderForAdapterPosition(k).itemView.performClick();
                // Waits for the plan's detail screen to open, so that callers can read it with
                // top.
                idle(1500);
                return;
            }
        }
        // Reached only when no News item has this aid, which fails the test and names the missing
        // aid.
        throw new AssertionError("no plan " + aid);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theExpertTabShowsBannersHotExpertsAndPlansPerTab() throws Exception {
        // try-with-resources closes the controller at the end, so every test starts from a fresh
        // activity.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            ViewPager pager = openExpertTab(c.get());
            List<String> tabs = new ArrayList<>();
            // Page titles come from the pager's adapter in page order, so index k in this list
            // names page k.
            for (int k = 0; k < pager.getAdapter().getCount(); k++) tabs.add(pager.getAdapter().getPageTitle(k).toString());
            assertEquals(List.of("推荐", "关注", "英雄联盟", "DOTA2", "CS:GO", "王者荣耀"), tabs);
            List<String> shown = texts(page(pager, 0));
            // The shown list is passed as the failure message, so a missing header prints
            // everything that was found.
            assertTrue(shown.toString(), shown.containsAll(List.of("红人方案周榜", "热门专家", "解说阿杰", "数据君", "精选推荐")));
            List<Object> recommended = new ArrayList<>(((SelectableAdapter) page(pager, 0).getAdapter()).getItems());
            // removeIf runs on a copy, so the adapter's own items are left untouched; only the
            // plan News entries remain.
            recommended.removeIf(i -> !(i instanceof News));
            assertEquals(3, recommended.size());
            assertEquals("破晓 vs 苍穹：看好破晓拿下", ((News) recommended.get(0)).getTitle());
            // Index 3 is the DOTA2 page according to the title order asserted above.
            pager.setCurrentItem(3);
            idle(1500);
            List<?> dota = ((SelectableAdapter) page(pager, 3).getAdapter()).getItems();
            // The DOTA2 page holds exactly one item and no header entries, so no filtering is
            // needed before reading it.
            assertEquals(1, dota.size());
            assertEquals("603", ((News) dota.get(0)).getAid());
        }
    }

    @Test
    public void theFollowTabAsksALoggedOutUserToLogIn() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            ViewPager pager = openExpertTab(c.get());
            pager.setCurrentItem(1);
            idle(1500);
            // With no user signed in, the follow page shows a login button instead of a list.
            View login = pager.getChildAt(1).findViewById(R.id.button_login);
            assertTrue(login.isShown());
            login.performClick();
            idle(800);
            assertTrue(top(c.get()) instanceof LoginDelegate);
        }
    }

    @Test
    public void theFollowTabListsThePlansOfTheExpertsIFollow() throws Exception {
        // This phone number is also used by the other signed-in follow tests, whose server checks
        // read the follow list under user id 1002.
        signIn("13800000002");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            ViewPager pager = openExpertTab(c.get());
            pager.setCurrentItem(1);
            idle(1500);
            List<Object> plans = new ArrayList<>(((SelectableAdapter) page(pager, 1).getAdapter()).getItems());
            plans.removeIf(i -> !(i instanceof News));
            // Only the first two News items are compared, so their order matters but any extra
            // plans are not checked.
            assertEquals(List.of("601", "603"), List.of(((News) plans.get(0)).getAid(), ((News) plans.get(1)).getAid()));
        }
    }

    @Test
    public void aPlanOpensWithItsMatchAndItsExpertIsFollowedFromIt() throws Exception {
        signIn("13800000002");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            clickPlan(page(openExpertTab(activity), 0), "602");
            Fragment detail = top(activity);
            assertTrue(detail instanceof ExpertOrderDetailDelegate);
            // The header panel is a child fragment that ExpertOrderDetailDelegate places in
            // top_fragment_holder.
            ExpertTopDelegate panel = (ExpertTopDelegate) detail.getChildFragmentManager().findFragmentById(R.id.top_fragment_holder);
            View v = panel.getView();
            assertEquals("星火 vs 破晓：总局数大于 2.5", ((TextView) v.findViewById(R.id.title)).getText().toString());
            assertEquals("数据君", ((TextView) v.findViewById(R.id.userName)).getText().toString());
            assertEquals("XH", ((TextView) v.findViewById(R.id.teamAName)).getText().toString());
            // getFollowed is read before and after the click, so the test proves the click changes
            // it from false to true.
            assertFalse(panel.getFollowed());
            v.findViewById(R.id.follow).performClick();
            idle(800);
            assertTrue(panel.getFollowed());
            // The follow is also checked on the server side: after the click the user 1002 follows
            // both 2001 and 2002.
            assertEquals(List.of("2001", "2002"), server.state().follows("1002"));
        }
    }

    @Test
    public void followingAnExpertLoggedOutOpensLogin() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            clickPlan(page(openExpertTab(activity), 0), "602");
            // The panel is found the same way as in the signed-in test, but here nobody is signed
            // in, so the follow click must route to login instead.
            Fragment panel = top(activity).getChildFragmentManager().findFragmentById(R.id.top_fragment_holder);
            panel.getView().findViewById(R.id.follow).performClick();
            idle(1000);
            assertTrue(top(activity) instanceof LoginDelegate);
        }
    }

    @Test
    public void aPlanSharedToMyGroupArrivesThereAsAPlanCard() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            clickPlan(page(openExpertTab(activity), 0), "601");
            Fragment detail = top(activity);
            // Calls the share action directly through onOptionsItemSelected with a RoboMenuItem,
            // without opening the toolbar menu.
            detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
            // The share choice dialog is the newest dialog; its group entry opens the list of
            // chats to share into.
            ShadowDialog.getLatestDialog().findViewById(R.id.group).performClick();
            idle(1000);
            Fragment groups = top(activity);
            assertTrue(groups instanceof ChatListDelegate);
            // Only the first row is compared, so other groups may follow it.
            assertEquals(List.of("破晓粉丝群"), texts(groups.getView().findViewById(R.id.recycler)).subList(0, 1));
            clickText(groups.getView().findViewById(R.id.recycler), "破晓粉丝群");
            // Choosing a group opens a confirmation dialog, and its action button sends the plan.
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.action).performClick();
            idle(1000);
            // After sending, the app returns to the plan's detail screen, not the chat.
            assertTrue(top(activity) instanceof ExpertOrderDetailDelegate);
            List<JsonObject> chat = server.state().chatOf("g:801");
            JsonObject last = chat.get(chat.size() - 1);
            // The check is a substring match on the JSON text of the newest message in chat g:801:
            // a type1 of "4" together with aid 601 identifies the plan card.
            assertTrue(last.toString(), last.toString().contains("\"type1\":\"4\"") && last.toString().contains("\"aid\":\"601\""));
        }
    }

    @Test
    public void aHotExpertsPageShowsHisPlansAndFollowsHim() throws Exception {
        signIn("13800000002");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            // clickText finds the expert's name label and clicks its nearest clickable ancestor,
            // which opens the expert's page.
            clickText(page(openExpertTab(activity), 0), "数据君");
            idle(1500);
            Fragment analyst = top(activity);
            assertTrue(analyst instanceof AnalystDelegate);
            RecyclerView list = analyst.getView().findViewById(R.id.recycler);
            List<?> items = ((SelectableAdapter) list.getAdapter()).getItems();
            // The first item of the expert's list is the AnalystInfo header; is_attention "0"
            // means not yet followed before the click.
            AnalystInfo info = (AnalystInfo) items.get(0);
            assertEquals("数据君", info.getTitle());
            assertEquals("0", info.is_attention());
            // The click below goes to iconImage in the header's data binding, which is reached
            // through the row's item view.
            assertTrue(items.stream().anyMatch(i -> i instanceof News && "602".equals(((News) i).getAid())));
            ((AnalystInfoBinding) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView)).iconImage.performClick();
            // After the wait, follows for 1002 gains the expert, and the header item is fetched
            // again from the adapter to see is_attention turn to "1".
            idle(1500);
            assertEquals(List.of("2001", "2002"), server.state().follows("1002"));
            assertEquals("1", ((AnalystInfo) ((SelectableAdapter) list.getAdapter()).getItems().get(0)).is_attention());
        }
    }

    @Test
    public void myExpertsHeaderListsTheExpertsIFollow() throws Exception {
        signIn("13800000002");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            // "我的专家" is a header entry on the first page that opens a list of the followed
            // experts.
            clickText(page(openExpertTab(activity), 0), "我的专家");
            idle(1500);
            Fragment list = top(activity);
            assertTrue(list instanceof UserListDelegate);
            List<?> experts = ((SelectableAdapter) ((RecyclerView) list.getView().findViewById(R.id.recycler)).getAdapter()).getItems();
            assertEquals(1, experts.size());
            assertEquals("解说阿杰", ((Expert) experts.get(0)).getTitle());
            // Besides the expert's title, the test checks the pid carried by the single Expert
            // item.
            assertEquals("1", ((Expert) experts.get(0)).getPid());
        }
    }

    @Test
    public void myFollowsListTheUsersIFollowAndUnfollowsOne() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            // This test does not use the expert tab; the menu button opens the MineDelegate child,
            // whose followed row is clicked below.
            idle(2800);
            Fragment main = top(activity);
            main.getView().findViewById(R.id.menu).performClick();
            idle(1000);
            main.getChildFragmentManager().findFragmentByTag(MineDelegate.class.getName()).getView().findViewById(R.id.followedLayout).performClick();
            idle(1500);
            Fragment list = top(activity);
            assertTrue(list instanceof UserListDelegate);
            RecyclerView recycler = list.getView().findViewById(R.id.recycler);
            List<?> users = ((SelectableAdapter) recycler.getAdapter()).getItems();
            assertEquals(List.of("解说阿杰", "数据君"), List.of(((User) users.get(0)).getUname(), ((User) users.get(1)).getUname()));
            // Status "2" on the first user is what the list shows before unfollowing.
            assertEquals("2", ((User) users.get(0)).getStatus());
            recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iconImage).performClick();
            idle(1000);
            // users is the list fetched before the tap, so this passes only if unfollowing changes
            // the same User object in place to status "0".
            assertEquals("0", ((User) users.get(0)).getStatus());
            // On the server, user 1001 then follows only 2002, the second user in the list.
            assertEquals(List.of("2002"), server.state().follows("1001"));
        }
    }

    @Test
    public void myFansListShowsWhoFollowsMe() throws Exception {
        // The fans list is opened for a different account, through the same Mine tab path but from
        // fansLayout.
        signIn("13900000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            Fragment main = top(activity);
            main.getView().findViewById(R.id.menu).performClick();
            idle(1000);
            main.getChildFragmentManager().findFragmentByTag(MineDelegate.class.getName()).getView().findViewById(R.id.fansLayout).performClick();
            idle(1500);
            List<?> fans = ((SelectableAdapter) ((RecyclerView) top(activity).getView().findViewById(R.id.recycler)).getAdapter()).getItems();
            assertEquals(List.of("电竞小王", "峡谷老司机"), List.of(((User) fans.get(0)).getUname(), ((User) fans.get(1)).getUname()));
            // The first fan's status is expected to be "1".
            assertEquals("1", ((User) fans.get(0)).getStatus());
        }
    }

    /**
     * A depth-first search that, for a TextView whose text equals text exactly, climbs parents
     * until one has click listeners (or the root is reached) and clicks it. The return stops only
     * this branch: the parent loop keeps visiting siblings, so every matching label in the tree
     * gets its row clicked.
     */
    static void clickText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            View row = v;
            while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
            row.performClick();
            return;
        }
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) clickText(((ViewGroup) v).getChildAt(k), text);
    }
}
