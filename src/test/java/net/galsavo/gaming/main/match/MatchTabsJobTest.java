/*
 * Robolectric tests for each tab of a match's detail screen. openMatch walks from startup to the
 * page with ARGS_GID "1" of the match tab, taps a row and returns the detail fragment on top. tab
 * selects a page by title and returns the first child fragment of the wanted type. The chat tests
 * sign in and call bindMatchRoom before building the activity, so binding to ChatRoomService
 * yields a service aimed at the test server's port. They then check the room's messages, sending,
 * reporting and shielding against the server's state.
 */
package net.galsavo.gaming.main.match;

import net.galsavo.gaming.AppJobTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import com.google.gson.JsonObject;

import java.util.List;

import app.betting.dialog.SelectableAdapter;
import app.ui.binding.BaseAvatarBinding;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.ChatMsg;
import net.galsavo.gaming.data.entities.SituationItem;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.MainDelegate;
import net.galsavo.gaming.main.expert.detail.ExpertOrderDetailDelegate;
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate;
import net.galsavo.gaming.main.match.detail.analysis.MatchAnalysisDelegate;
import net.galsavo.gaming.main.match.detail.chat.GalroZoDelegate;
import net.galsavo.gaming.main.match.detail.exponent.ExponentDelegate;
import net.galsavo.gaming.main.match.detail.prediction.PredictionDelegate;
import net.galsavo.gaming.main.match.detail.situation.MatchSituationDelegate;
import net.galsavo.gaming.main.match.game.GameMatchDelegate;
import net.galsavo.gaming.main.match.service.ChatRoomService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tabs of a match's detail (方案, 赛况, 指数, 分析, 聊天), opened from the LoL page of the match tab. */
public class MatchTabsJobTest extends AppJobTest {
    /** Row 1 of the LoL page is the live match 302 (PX vs CQ), row 2 the match 303 to come (XH vs PX). */
    private static MatchDetailDelegate openMatch(MainActivity activity, int row) throws InterruptedException {
        // Unlike MatchJobTest, nothing is asserted on the way; a wrong screen shows up as a
        // failing cast or null lookup further on.
        idle(2800);
        Fragment main = top(activity);
        main.getView().findViewById(R.id.match).performClick();
        idle(1500);
        Fragment match = main.getChildFragmentManager().findFragmentByTag(MatchDelegate.class.getName());
        ((ViewPager) match.getView().findViewById(R.id.pager)).setCurrentItem(1);
        idle(1500);
        // Every page with ARGS_GID "1" gets the tap; if none exists, no row is tapped and the cast
        // on return fails with ClassCastException.
        for (Fragment f : match.getChildFragmentManager().getFragments()) {
            if (f instanceof GameMatchDelegate && "1".equals(f.getArguments().getString("ARGS_GID"))) {
                RecyclerView list = f.getView().findViewById(R.id.recycler);
                list.scrollToPosition(row);
                idle(300);
                list.findViewHolderForAdapterPosition(row).itemView.performClick();
                idle(2000);
            }
        }
        return (MatchDetailDelegate) top(activity);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(MatchDetailDelegate detail, String title, Class<T> type) throws InterruptedException {
        ViewPager pager = detail.getView().findViewById(R.id.pager);
        // The loop goes on after a match, so a repeated title selects its last page. If no title
        // matches, the current page stays.
        for (int k = 0; k < pager.getAdapter().getCount(); k++) if (title.equals(pager.getAdapter().getPageTitle(k).toString())) pager.setCurrentItem(k);
        idle(1500);
        // The first child fragment of the type is returned whether or not it is visible. The
        // AssertionError is reached only when no fragment of that type exists at all.
        for (Fragment f : detail.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void thePlansTabListsTheMatchsPlansAndOpensOne() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MatchDetailDelegate detail = openMatch(c.get(), 1);
            // Row 1 opens the live match; its plans list holds exactly one plan.
            RecyclerView plans = tab(detail, "方案", PredictionDelegate.class).getView().findViewById(R.id.recycler);
            assertEquals(1, plans.getAdapter().getItemCount());
            // The texts found in the list must include the plan's author and its title, in any
            // order.
            assertTrue(texts(plans).containsAll(List.of("解说阿杰", "破晓 vs 苍穹：看好破晓拿下")));
            // The list was just laid out by the tab switch, so position 0 has a view holder to
            // tap.
            plans.findViewHolderForAdapterPosition(0).itemView.performClick();
            idle(1500);
            assertTrue(top(c.get()) instanceof ExpertOrderDetailDelegate);
        }
    }

    @Test
    public void theSituationTabShowsTheRoundsPlayedSoFar() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MatchDetailDelegate detail = openMatch(c.get(), 1);
            RecyclerView rounds = tab(detail, "赛况", MatchSituationDelegate.class).getView().findViewById(R.id.recycler);
            List<String> shown = new ArrayList<>();
            // Rounds are read from the adapter's items rather than from views, so every round
            // counts, laid out or not; each is formatted as round, space, head.
            for (Object r : ((SelectableAdapter) rounds.getAdapter()).getItems()) shown.add(((SituationItem) r).getRound() + " " + ((SituationItem) r).getHead());
            assertEquals(List.of("第一局 32:15", "第二局 12:40"), shown);
            // The first row's view is bound as BaseAvatarBinding, and its nameText3 shows the
            // round name.
            assertEquals("第一局", ((BaseAvatarBinding) DataBindingUtil.getBinding(rounds.findViewHolderForAdapterPosition(0).itemView)).nameText3.getText().toString());
        }
    }

    @Test
    public void theOddsTabShowsEachPlatformsOddsPerKind() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MatchDetailDelegate detail = openMatch(c.get(), 1);
            ViewPager kinds = tab(detail, "指数", ExponentDelegate.class).getView().findViewById(R.id.pager);
            // getChildAt(0) assumes the pager's first child view is its first page, the full-match
            // odds with each platform's pair.
            List<String> win = texts(kinds.getChildAt(0));
            assertTrue(win.toString(), win.containsAll(List.of("全场", "平台", "PX", "CQ", "平台A", "1.85", "1.95", "平台B", "2.00")));
            // Moving to page 1 and waiting lets the handicap page exist before getChildAt(1) reads
            // it.
            kinds.setCurrentItem(1);
            idle(1500);
            List<String> handicap = texts(kinds.getChildAt(1));
            assertTrue(handicap.toString(), handicap.containsAll(List.of("全场让分 -1.5", "2.60", "1.45")));
        }
    }

    @Test
    public void theAnalysisTabShowsEachTeamsRecentResults() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Row 2 opens the other match, whose analysis is checked here.
            MatchDetailDelegate detail = openMatch(c.get(), 2);
            List<String> shown = texts(tab(detail, "分析", MatchAnalysisDelegate.class).getView().findViewById(R.id.recycler));
            assertTrue(shown.toString(), shown.contains("近期战绩"));
            // A win-rate line must match the pattern, for example "赢盘率60%": the label, one or more
            // digits, a percent sign.
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("赢盘率\\d+%")));
            // This match's analysis shows recent results but no head-to-head section.
            assertFalse(shown.toString(), shown.contains("交锋历史"));
        }
    }

    /** Binds the match room service as the host would for the app's bind intent (the room of match 302 on the stand-in). */
    private void bindMatchRoom() {
        // The chat URL carries the server's port and mid=302, and the match id extra is 302, so
        // the room opened is match 302's.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomService.class)
                .putExtra("ARGS_CHAT_URL", "ws://127.0.0.1:" + server.port() + "/&mid=302").putExtra("ARGS_MATCH_ID", "302");
        ChatRoomService service = Robolectric.buildService(ChatRoomService.class, intent).create().get();
        // The binder from onBind is registered for the ChatRoomService component, so a bindService
        // call for that component in the app receives this service.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ChatRoomService.class), service.onBind(intent));
    }

    private static List<String> bodies(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Message bodies come from the adapter's ChatMsg items, in list order.
        for (Object m : ((SelectableAdapter) list.getAdapter()).getItems()) out.add(((ChatMsg) m).getBody());
        return out;
    }

    @Test
    public void theChatTabShowsTheRoomAndSendsMyMessage() throws Exception {
        // The message sent later must reach the server with uid "1002", the account this phone
        // signs in.
        signIn("13800000002");
        bindMatchRoom();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MatchDetailDelegate detail = openMatch(c.get(), 1);
            RecyclerView chat = tab(detail, "聊天", GalroZoDelegate.class).getView().findViewById(R.id.recycler);
            idle(1500);
            assertEquals(List.of("破晓加油！", "这波团战漂亮"), bodies(chat));
            // isShown only checks visibility up the view tree; getGlobalVisibleRect also needs
            // part of the bar to lie within the window.
            assertTrue(detail.getView().findViewById(R.id.talkArea).isShown());
            assertTrue("the input bar is on screen", detail.getView().findViewById(R.id.talkArea).getGlobalVisibleRect(new Rect()));
            detail.getView().findViewById(R.id.talkArea).performClick();
            // Tapping the bar opens an input dialog, read as the latest dialog shown.
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.input)).setText("稳住能赢");
            input.findViewById(R.id.send).performClick();
            idle(1500);
            // The sent message is appended after the room's two earlier messages.
            assertEquals(List.of("破晓加油！", "这波团战漂亮", "稳住能赢"), bodies(chat));
            // The server keeps the room under "m:" plus the match id; its last entry is the
            // message just sent.
            List<JsonObject> room = server.state().chatOf("m:302");
            assertEquals("1002", room.get(room.size() - 1).get("uid").getAsString());
        }
    }

    @Test
    public void pullingDownInAnEmptyRoomLoadsNothing() throws Exception {
        signIn("13800000002");
        bindMatchRoom();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            GalroZoDelegate room = tab(openMatch(c.get(), 2), "聊天", GalroZoDelegate.class);
            idle(1500);
            RecyclerView chat = room.getView().findViewById(R.id.recycler);
            // Row 2's match has an empty room after the wait.
            assertEquals(List.of(), bodies(chat));
            // autoRefresh triggers the pull-down load; the list still being empty after it shows
            // that loading in an empty room adds nothing.
            room.getView().<SmartRefreshLayout>findViewById(R.id.refreshLayout).autoRefresh();
            idle(1000);
            assertEquals(List.of(), bodies(chat));
        }
    }

    @Test
    public void aMessageIsReportedAndItsSenderShielded() throws Exception {
        signIn("13800000002");
        bindMatchRoom();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MatchDetailDelegate detail = openMatch(c.get(), 1);
            RecyclerView chat = tab(detail, "聊天", GalroZoDelegate.class).getView().findViewById(R.id.recycler);
            idle(1500);
            // Position 1 is the second message; tapping it opens an actions dialog.
            chat.findViewHolderForAdapterPosition(1).itemView.performClick();
            Dialog actions = ShadowDialog.getLatestDialog();
            // In this dialog the report action sits on the cancel button, so the toast that
            // follows confirms the report.
            actions.findViewById(R.id.cancel).performClick();
            idle(1000);
            assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
            chat.findViewHolderForAdapterPosition(1).itemView.performClick();
            // The action button shields the sender, and the sender's message leaves the list,
            // leaving only the first message.
            ShadowDialog.getLatestDialog().findViewById(R.id.action).performClick();
            idle(1000);
            assertEquals("屏蔽成功", ShadowToast.getTextOfLatestToast());
            assertEquals(List.of("破晓加油！"), bodies(chat));
        }
    }
}
