/*
 * Covers the data tab's first league page and the team page: ranking teams by a chosen metric,
 * switching the stage, stepping through schedule rounds, and the team page's tabs. leagueTab opens
 * the data tab, clicks a tab by its title and returns that tab's fragment. ranks, schedule and
 * items turn adapter contents into lists for the assertions. The expected literals follow the test
 * server's seed data.
 */
package net.galsavo.gaming.main.data;

import net.galsavo.gaming.AppJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import com.drakeet.multitype.MultiTypeAdapter;
import com.kennyc.view.MultiStateView;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.BasicTeamInfo;
import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.ScheduleGroup;
import net.galsavo.gaming.data.entities.TeamDataInfo;
import net.galsavo.gaming.data.entities.TeamGroupData;
import net.galsavo.gaming.data.entities.TeamInfoItem;
import net.galsavo.gaming.data.entities.TeamMatchData;
import net.galsavo.gaming.data.entities.TeamPlayer;
import net.galsavo.gaming.data.entities.TeamPlayerInfos;
import net.galsavo.gaming.data.entities.Pcompetition;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.MainDelegate;
import net.galsavo.gaming.main.data.rank.TeamRankDelegate;
import net.galsavo.gaming.main.data.schedule.MatchScheduleDelegate;
import net.galsavo.gaming.main.team.TeamDelegate;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DataJobTest extends AppJobTest {
    /** The data tab's first league page (职业联赛), its tab titled title clicked. */
    private static Fragment leagueTab(MainActivity activity, String title, Class<? extends Fragment> type) throws Exception {
        activity.findViewById(R.id.data).performClick();
        idle(1500);
        Fragment main = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
        // The first fragment in DataDelegate's child manager is taken as the league page; its own
        // child manager holds the tab fragments, each tagged with its class name.
        Fragment page = main.getChildFragmentManager().findFragmentByTag(DataDelegate.class.getName()).getChildFragmentManager().getFragments().get(0);
        withText(page.getView().findViewById(R.id.switches), title).performClick();
        idle(800);
        Fragment tab = page.getChildFragmentManager().findFragmentByTag(type.getName());
        // isVisible confirms that the click switched to this tab, not merely that the tab's
        // fragment exists.
        assertTrue(tab.isVisible());
        return tab;
    }

    /**
     * Each row of rightList becomes its short title and rate, as in "XH 100%"; the form of the
     * rate follows the metric picked in leftList.
     */
    private static List<String> ranks(Fragment rank) {
        List<String> out = new ArrayList<>();
        for (Object o : ((MultiTypeAdapter) ((RecyclerView) rank.getView().findViewById(R.id.rightList)).getAdapter()).getItems())
            out.add(((Pcompetition) o).getShorttitle() + " " + ((Pcompetition) o).getRate());
        return out;
    }

    /**
     * The round label comes first and then each match's short title, so one list comparison covers
     * both.
     */
    private static List<String> schedule(Fragment page) {
        List<String> out = new ArrayList<>();
        out.add(((TextView) page.getView().findViewById(R.id.category)).getText().toString());
        for (Object o : ((MultiTypeAdapter) ((RecyclerView) page.getView().findViewById(R.id.recycler)).getAdapter()).getItems())
            out.add(((Match) o).getShorttitle());
        return out;
    }

    @Test
    public void theRankingTabRanksTheStagesTeamsByTheChosenRateAndOpensATeam() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            Fragment rank = leagueTab(activity, "排名", TeamRankDelegate.class);
            // The default metric is win rate: four teams, with only XH at 100%.
            assertEquals("胜率", ((TextView) rank.getView().findViewById(R.id.killRate)).getText().toString());
            assertEquals("[XH 100%, LT 0%, PX 0%, CQ 0%]", ranks(rank).toString());
            RecyclerView rates = rank.getView().findViewById(R.id.leftList);
            // Row 1 of leftList switches the metric to wins; the rates become counts, XH 1 and the
            // others 0, in the same order.
            rates.findViewHolderForAdapterPosition(1).itemView.performClick();
            idle(800);
            assertEquals("胜场", ((TextView) rank.getView().findViewById(R.id.killRate)).getText().toString());
            assertEquals("[XH 1, LT 0, PX 0, CQ 0]", ranks(rank).toString());
            ((RecyclerView) rank.getView().findViewById(R.id.rightList)).findViewHolderForAdapterPosition(0).itemView.performClick();
            // Clicking the top team opens TeamDelegate, titled with the team's short name.
            idle(1000);
            Fragment team = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            assertTrue(team instanceof TeamDelegate);
            assertEquals("XH", ((TextView) team.getView().findViewById(R.id.teamTitle)).getText().toString());
        }
    }

    @Test
    public void pickingAnotherStageReloadsTheRankingForThatStage() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            Fragment rank = leagueTab(activity, "排名", TeamRankDelegate.class);
            ((RecyclerView) rank.getView().findViewById(R.id.leftList)).findViewHolderForAdapterPosition(1).itemView.performClick();
            idle(800);
            assertEquals("胜场", ((TextView) rank.getView().findViewById(R.id.killRate)).getText().toString());
            // The stage picker sits on the parent league page. Item 1 of the dialog's ListView
            // picks the playoff stage, which resets the metric to win rate and, with no ranking
            // for that stage, leaves the state view EMPTY.
            rank.getParentFragment().getView().findViewById(R.id.matchType).performClick();
            idle(300);
            first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 1, 1);
            idle(800);
            assertEquals("春季赛 季后赛", ((TextView) rank.getParentFragment().getView().findViewById(R.id.matchType)).getText().toString());
            assertEquals("胜率", ((TextView) rank.getView().findViewById(R.id.killRate)).getText().toString());
            assertEquals(MultiStateView.ViewState.EMPTY, ((MultiStateView) rank.getView().findViewById(R.id.stateView)).getViewState());
        }
    }

    @Test
    public void theScheduleTabOpensOnTheCurrentRoundAndStepsPicksAndStopsAtTheEnds() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            Fragment page = leagueTab(activity, "赛程", MatchScheduleDelegate.class);
            // The tab opens on round 2 with its two matches.
            assertEquals("[第2轮, PX vs CQ, XH vs PX]", schedule(page).toString());
            page.getView().findViewById(R.id.next).performClick();
            idle(800);
            assertEquals("[第3轮, LT vs CQ]", schedule(page).toString());
            // At round 3 of 3, next stays put and shows the txt_already_final toast.
            page.getView().findViewById(R.id.next).performClick();
            idle(300);
            assertEquals(activity.getString(R.string.txt_already_final), ShadowToast.getTextOfLatestToast());
            page.getView().findViewById(R.id.filterLayout).performClick();
            idle(300);
            // The round picker lists 3 rounds; item 0 jumps to round 1.
            ListView rounds = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
            assertEquals(3, rounds.getCount());
            rounds.performItemClick(null, 0, 0);
            idle(800);
            assertEquals("[第1轮, XH vs LT]", schedule(page).toString());
            // At round 1, last stays put and shows the txt_already_first toast.
            page.getView().findViewById(R.id.last).performClick();
            idle(300);
            assertEquals(activity.getString(R.string.txt_already_first), ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Returns a copy of the page's recycler items as a new list.
     */
    private static List<Object> items(Fragment page) {
        return new ArrayList<>(((MultiTypeAdapter) ((RecyclerView) page.getView().findViewById(R.id.recycler)).getAdapter()).getItems());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theTeamPageShowsTheTeamWithItsNewsScheduleRecordAndRoster() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            MainDelegate main = (MainDelegate) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            // The team page for id 11 is started directly through the main fragment's helper, not
            // reached from the ranking.
            main.getHelper().start(TeamDelegate.newInstance("11"));
            idle(1500);
            Fragment team = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            View v = team.getView();
            assertEquals("XH", ((TextView) v.findViewById(R.id.teamTitle)).getText().toString());
            assertEquals("世界排名 12", ((TextView) v.findViewById(R.id.worldRank)).getText().toString());
            assertEquals("地区 中国", ((TextView) v.findViewById(R.id.country)).getText().toString());
            ViewPager pager = v.findViewById(R.id.pager);
            // Four pager pages, opening on index 1; pages 2 and 3 are visited so their fragments
            // get views, and pages still without a view are skipped below.
            assertEquals(4, pager.getAdapter().getCount());
            assertEquals(1, pager.getCurrentItem());
            for (int k = 2; k < 4; k++) {
                pager.setCurrentItem(k);
                idle(800);
            }
            // Collects the readable text of each known item type from every page that has a view,
            // in fragment order, so one string covers news, schedule, record, team info and
            // roster.
            List<String> seen = new ArrayList<>();
            for (Fragment page : team.getChildFragmentManager().getFragments()) {
                if (page.getView() == null) continue;
                for (Object o : items(page)) {
                    if (o instanceof News) seen.add(((News) o).getTitle());
                    if (o instanceof ScheduleGroup) for (Match m : ((ScheduleGroup) o).getList()) seen.add(m.getShorttitle());
                    if (o instanceof TeamDataInfo) seen.add("场胜率 " + ((TeamDataInfo) o).getRound());
                    if (o instanceof TeamGroupData) for (TeamMatchData m : ((TeamGroupData) o).getList()) seen.add(m.getTitle() + " " + m.getWin());
                    if (o instanceof BasicTeamInfo) for (TeamInfoItem i : ((BasicTeamInfo) o).getInfos()) seen.add(i.getTitle() + " " + i.getContent());
                    if (o instanceof TeamPlayerInfos) for (TeamPlayer p : ((TeamPlayerInfos) o).getList()) seen.add(p.getShortTitle());
                }
            }
            // The win rate must show somewhere on the page as "100%"; the page's full text list is
            // the failure message.
            assertTrue(texts(team.getView()).toString(), texts(team.getView()).contains("100%"));
            assertEquals("[春季赛首周回顾：星火开门红, XH vs LT, XH vs PX, 场胜率 100, 星火战队 vs 雷霆战队 1, 成立时间 2018年, 所在地区 中国 上海, 战队主场 上海, Dawn, Ray]",
                    seen.toString());
        }
    }
}
