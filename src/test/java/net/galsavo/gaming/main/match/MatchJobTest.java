/*
 * Robolectric tests that start MainActivity, switch its main screen to the match tab and check the
 * pages and rows it shows. openMatchTab waits for startup, taps the match button and returns the
 * visible match fragment. matchesOf picks the list of the GameMatchDelegate page whose ARGS_GID
 * argument equals a game id, with "" for the all-games page. row scrolls a list so the row's view
 * holder exists before its data binding is read. The second test follows a tap on a live row into
 * MatchDetailDelegate and checks its header and tabs.
 */
package net.galsavo.gaming.main.match;

import net.galsavo.gaming.AppJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.MatchCardBinding;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.R;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.MainDelegate;
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate;
import net.galsavo.gaming.main.match.detail.chat.GalroZoDelegate;
import net.galsavo.gaming.main.match.game.GameMatchDelegate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MatchJobTest extends AppJobTest {
    private static Fragment openMatchTab(MainActivity activity) throws InterruptedException {
        // The 2800 ms pause gives startup time to put MainDelegate on top; the assertion fails at
        // once if another fragment is top instead.
        idle(2800);
        Fragment main = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
        assertTrue(main instanceof MainDelegate);
        main.getView().findViewById(R.id.match).performClick();
        idle(1500);
        // The match fragment is looked up in MainDelegate's child manager by its class name used
        // as tag, so a fragment added under another tag gives null and fails on isVisible.
        Fragment match = main.getChildFragmentManager().findFragmentByTag(MatchDelegate.class.getName());
        assertTrue(match.isVisible());
        return match;
    }

    private static RecyclerView matchesOf(Fragment match, String gid) {
        // Only pages the ViewPager has already created are among the child fragments, which is why
        // the tests set the current item and wait before calling this.
        for (Fragment f : match.getChildFragmentManager().getFragments())
            if (f instanceof GameMatchDelegate && gid.equals(f.getArguments().getString("ARGS_GID")))
                return f.getView().findViewById(R.id.recycler);
        // A missing page fails with the game id in the message instead of a NullPointerException
        // further on.
        throw new AssertionError("no page for game " + gid);
    }

    private static MatchCardBinding row(RecyclerView recycler, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null for positions not laid out, so the list is
        // scrolled and given 300 ms before the binding is read.
        recycler.scrollToPosition(position);
        idle(300);
        return DataBindingUtil.getBinding(recycler.findViewHolderForAdapterPosition(position).itemView);
    }

    private static List<String> titles(PagerAdapter adapter) {
        List<String> out = new ArrayList<>();
        // Titles are read for each index from 0 to getCount() - 1, so the list keeps the pager's
        // page order.
        for (int k = 0; k < adapter.getCount(); k++) out.add(adapter.getPageTitle(k).toString());
        return out;
    }

    @Test
    public void theMatchTabShowsOnePageOfMatchesPerGame() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            Fragment match = openMatchTab(c.get());
            ViewPager pager = match.getView().findViewById(R.id.pager);
            assertEquals(List.of("全部游戏", "英雄联盟", "DOTA2", "CS:GO", "王者荣耀"), titles(pager.getAdapter()));
            // The empty id selects the all-games page, which must hold 8 rows with YG as the first
            // row's left team.
            RecyclerView all = matchesOf(match, "");
            assertEquals(8, all.getAdapter().getItemCount());
            assertEquals("YG", row(all, 0).leftNameText.getText().toString());

            // Page 1 is the game with ARGS_GID "1"; the wait lets the pager create that page
            // before matchesOf searches for it.
            pager.setCurrentItem(1);
            idle(1500);
            RecyclerView lol = matchesOf(match, "1");
            assertEquals(5, lol.getAdapter().getItemCount());
            // Row 0 is a finished match: title, left team XH and left score 2.
            MatchCardBinding over = row(lol, 0);
            assertEquals("职业联赛 BO3", over.titleText.getText().toString());
            assertEquals("XH", over.leftNameText.getText().toString());
            assertEquals("2", over.leftScoreText.getText().toString());
            // Row 1 is live: both team names, left score 1 and the center view visible.
            MatchCardBinding live = row(lol, 1);
            assertEquals("PX", live.leftNameText.getText().toString());
            assertEquals("CQ", live.rightNameText.getText().toString());
            assertEquals("1", live.leftScoreText.getText().toString());
            assertEquals(View.VISIBLE, live.centerView.getVisibility());
            // Row 2 hides its left score entirely (GONE), so its row takes no space for a score.
            assertEquals(View.GONE, row(lol, 2).leftScoreText.getVisibility());
        }
    }

    @Test
    public void clickingALiveMatchOpensItsDetailWithTeamsScoreAndTabs() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment match = openMatchTab(activity);
            ((ViewPager) match.getView().findViewById(R.id.pager)).setCurrentItem(1);
            idle(1500);
            // Row 1 of the page with ARGS_GID "1" is the live PX vs CQ match checked in the first
            // test.
            row(matchesOf(match, "1"), 1).getRoot().performClick();
            idle(1500);
            Fragment detail = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            assertTrue(detail instanceof MatchDetailDelegate);
            View v = detail.getView();
            assertEquals("职业联赛 BO3", ((TextView) v.findViewById(R.id.toolbarTitle)).getText().toString());
            assertEquals("PX", ((TextView) v.findViewById(R.id.teamAName)).getText().toString());
            assertEquals("CQ", ((TextView) v.findViewById(R.id.teamBName)).getText().toString());
            // The detail shows the score as left and right joined by " : ", here 1 and 0.
            assertEquals("1 : 0", ((TextView) v.findViewById(R.id.teamScore)).getText().toString());
            ViewPager pager = v.findViewById(R.id.pager);
            assertEquals(List.of("聊天", "指数", "赛况", "方案", "分析"), titles(pager.getAdapter()));
            // The pager opens at index 0, the 聊天 page, and its GalroZoDelegate must be the visible
            // child fragment.
            assertEquals(0, pager.getCurrentItem());
            assertTrue(((MatchDetailDelegate) detail).getChildFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof GalroZoDelegate && f.isVisible()));
        }
    }
}
