/*
 * Robolectric tests drive MainActivity through the news screens: each test builds and sets up the
 * activity, reaches the recommend page through the bottom bar, clicks items in the list on the
 * pager's current page, and asserts on the fragment left on top, on toasts and dialogs, and on the
 * backend's recorded state. openNewsHome, shownList and titles are chained: the first returns the
 * recommend fragment, the second the RecyclerView of the page the pager shows, and the third the
 * titles in that list's adapter. openFromFeed combines them to open one feed item by its title.
 * Tests that need a session call signIn, either before the activity is built or while it runs;
 * titles, counts and ids come from the data the backend behind server returns.
 */
package net.galsavo.gaming.main.news;

import net.galsavo.gaming.AppJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;

import com.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.SupportHelper;
import app.generated.binding.UserPreferences;
import app.betting.dialog.ShareDialog2;
import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.NewsDetail;
import net.galsavo.gaming.login.LoginDelegate;
import net.galsavo.gaming.main.circle.chatlist.ChatListDelegate;
import net.galsavo.gaming.main.news.detail.preview.ImagePreviewDelegate;
import net.galsavo.gaming.main.news.detail.webview.WebViewDelegate;
import net.galsavo.gaming.main.web.WebActivityDelegate;
import net.galsavo.gaming.utils.share.ShareActivity;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.MainDelegate;
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate;
import net.galsavo.gaming.main.recommend.RecommendDelegate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * idle, top, signIn, tap, withText and server are not declared here and none is statically
 * imported, so each comes from AppJobTest.
 */
public class NewsJobTest extends AppJobTest {
    /**
     * Needs a freshly set-up activity; it asserts that MainDelegate is on top before clicking, and
     * that RecommendDelegate is shown afterwards.
     */
    private static Fragment openNewsHome(MainActivity activity) throws InterruptedException {
        // Gives the activity's start-up time to run before the top fragment is read; read too
        // early, the instanceof check on the next lines fails.
        idle(2800);
        Fragment main = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
        assertTrue(main instanceof MainDelegate);
        activity.findViewById(R.id.bottom).findViewById(R.id.chat).performClick();
        idle(1000);
        // The lookup is by a tag equal to RecommendDelegate's class name; if no fragment has that
        // tag, the result is null and the next line throws NullPointerException.
        Fragment recommend = main.getChildFragmentManager().findFragmentByTag(RecommendDelegate.class.getName());
        assertFalse(recommend.isHidden());
        return recommend;
    }

    /**
     * Asks the pager's adapter for the item at the current position and reads that page's
     * R.id.recycler; after a tab change it must be called again to get the new page's list.
     */
    private static RecyclerView shownList(Fragment recommend) {
        ViewPager pager = recommend.getView().findViewById(R.id.pager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView().findViewById(R.id.recycler);
    }

    /**
     * Casts every adapter item to News, so a list that holds any other item type throws
     * ClassCastException.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : ((MultiTypeAdapter) list.getAdapter()).getItems()) out.add(((News) o).getTitle());
        return out;
    }

    @Test
    public void newsHomeShowsBannersHotAndGameTabsAndTheChosenGamesNewsWithVotesFirst() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment recommend = openNewsHome(activity);
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText appends to the same list for each of the three texts, so the later
            // size check counts matches across all of them together.
            for (String banner : Arrays.asList("春季赛首周回顾", "今晚焦点战", "竞猜规则"))
                recommend.getView().findViewById(R.id.banner).findViewsWithText(found, banner, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
            ViewPager pager = recommend.getView().findViewById(R.id.pager);
            // The pager holds five tabs; the DOTA2 click later moves it to index 2.
            assertEquals(5, pager.getAdapter().getCount());
            // Only the first four of the nine titles are checked for order, and the first two of
            // them are the ones that must lead the list.
            assertEquals(Arrays.asList("谁能拿下春季赛冠军？", "小组赛头名是谁？", "春季赛首周回顾：星火开门红", "王者联赛：长安队拿下焦点战"),
                    titles(shownList(recommend)).subList(0, 4));
            assertEquals(9, titles(shownList(recommend)).size());

            found.clear();
            // The tab whose text matches DOTA2 is clicked; the pager should move to index 2, and
            // the list read again after the click then holds only that page's two items.
            recommend.getView().findViewById(R.id.tab).findViewsWithText(found, "DOTA2", View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            idle(800);
            assertEquals(2, pager.getCurrentItem());
            assertEquals(Arrays.asList("小组赛头名是谁？", "国际邀请赛小组赛前瞻"), titles(shownList(recommend)));
        }
    }

    @Test
    public void clickingANewsItemOpensTheArticleWithItsTitle() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            RecyclerView list = shownList(openNewsHome(activity));
            // Scrolls before the lookup because findViewHolderForAdapterPosition gives null for a
            // position with no bound holder; position 2 is the third title in the order checked in
            // the test above.
            list.scrollToPosition(2);
            idle(300);
            list.findViewHolderForAdapterPosition(2).itemView.performClick();
            idle(1000);
            Fragment detail = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            assertTrue(detail instanceof NewsDetailDelegate);
            assertEquals("春季赛首周回顾：星火开门红", ((TextView) detail.getView().findViewById(R.id.title)).getText().toString());
            assertEquals(View.VISIBLE, detail.getView().findViewById(R.id.panel).getVisibility());
        }
    }

    /** From the news home, clicks the feed item with this title and returns the page it opens. */
    private static Fragment openFromFeed(MainActivity activity, String title) throws InterruptedException {
        // Searches only the page the pager shows at start; a title missing from it gives index -1,
        // and the click then fails with an exception.
        RecyclerView list = shownList(openNewsHome(activity));
        int at = titles(list).indexOf(title);
        list.scrollToPosition(at);
        idle(300);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        idle(1000);
        return (Fragment) top(activity);
    }

    private static int iconOf(Fragment detail) {
        // Compares drawables by the resource id they were created from, as Robolectric's shadow
        // records it, not by their pixels.
        return Shadows.shadowOf(((ImageView) detail.getView().findViewById(R.id.collectIcon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void collectingAnArticleAsksForLoginFirstThenMarksItOnTheServer() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment detail = openFromFeed(activity, "春季赛首周回顾：星火开门红");
            assertEquals(R.drawable.viewpager_uncollected, iconOf(detail));
            // Without a session, the first click opens LoginDelegate instead of collecting, and
            // back pops it to return to the article.
            detail.getView().findViewById(R.id.collectIcon).performClick();
            idle(500);
            assertTrue(top(activity) instanceof LoginDelegate);
            activity.onBackPressed();
            idle(500);
            signIn("13800000001");
            detail.getView().findViewById(R.id.collectIcon).performClick();
            idle(1000);
            assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
            assertEquals(R.drawable.viewpager_collected, iconOf(detail));
            activity.onBackPressed();
            idle(500);
            // Reopening the same article from the feed builds its page again, so a collected icon
            // here shows that the state came back from the server rather than staying in the old
            // view.
            assertEquals(R.drawable.viewpager_collected, iconOf(openFromFeed(activity, "春季赛首周回顾：星火开门红")));
        }
    }

    @Test
    public void theCommentMenuItemOpensTheCommentInputAndPostsTheComment() throws Exception {
        // Signing in before the activity is built means the session exists from the first screen
        // on.
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment detail = openFromFeed(activity, "春季赛首周回顾：星火开门红");
            // The comment entry is looked up by its text inside the toolbar, and the input dialog
            // it opens is the latest dialog Robolectric recorded.
            tap(withText(detail.getView().findViewById(R.id.toolbar), "评论"));
            Dialog input = ShadowDialog.getLatestDialog();
            ((TextView) input.findViewById(R.id.input)).setText("星火稳了");
            tap(input.findViewById(R.id.send));
            idle(1000);
            assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void sharingAnArticleToMyGroupPostsItThereWhileWeChatAndQqNeedTheirApps() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment detail = openFromFeed(activity, "春季赛首周回顾：星火开门红");
            detail.getView().findViewById(R.id.shareIcon).performClick();
            // Each share route reopens the share dialog with the share icon, because the previous
            // choice dismissed it.
            ShadowDialog.getLatestDialog().findViewById(R.id.wechat).performClick();
            idle(300);
            assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
            detail.getView().findViewById(R.id.shareIcon).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.qq).performClick();
            // Robolectric records started activities without launching them, so ShareActivity is
            // built by hand from the intent the main activity last started; it shows its toast and
            // finishes itself.
            ShareActivity qq = Robolectric.buildActivity(ShareActivity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
            assertEquals("您还未安装QQ", ShadowToast.getTextOfLatestToast());
            assertTrue(qq.isFinishing());
            detail.getView().findViewById(R.id.shareIcon).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.group).performClick();
            idle(1000);
            Fragment groups = (Fragment) top(activity);
            assertTrue(groups instanceof ChatListDelegate);
            ArrayList<View> found = new ArrayList<>();
            groups.getView().findViewById(R.id.recycler).findViewsWithText(found, "破晓粉丝群", View.FIND_VIEWS_WITH_TEXT);
            ((View) found.get(0).getParent()).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertEquals("确定分享到 破晓粉丝群 吗", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
            confirm.findViewById(R.id.action).performClick();
            idle(1000);
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
            // After the confirmed share, the group list is gone and the article is on top again.
            assertTrue(top(activity) instanceof NewsDetailDelegate);
            // The last entry of the chat that the backend recorded for room g:801 must carry type1
            // 6, aid 201 and uid 1001.
            List<JsonObject> room = server.state().chatOf("g:801");
            JsonObject posted = room.get(room.size() - 1);
            assertEquals(Arrays.asList("6", "201", "1001"), Arrays.asList(posted.get("type1").getAsString(), posted.get("aid").getAsString(), posted.get("uid").getAsString()));
        }
    }

    @Test
    public void anArticlePictureOpensInThePreviewAndIsSavedFromTheServer() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment detail = openFromFeed(activity, "春季赛首周回顾：星火开门红");
            Fragment body = detail.getChildFragmentManager().findFragmentById(R.id.webViewContainer);
            WebView web = (WebView) ((LinearLayout) body.getView().findViewById(R.id.layout)).getChildAt(0);
            String tool = new String(activity.getAssets().open("webview/js/ImageTool.js").readAllBytes(), "UTF-8");
            // Robolectric's WebView runs no JavaScript, so the test checks only that the loaded
            // page references ImageTool.js and that the script calls Gaming.showImage over
            // '#content img', then calls the bridge itself.
            assertTrue(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("src=\"file:///android_asset/webview/js/ImageTool.js\"")
                    && tool.contains("Gaming.showImage(String(index), urls)") && tool.contains("'#content img'"));
            List<String> pictures = new ArrayList<>();
            // Collects every quoted src value from the article body passed to the page as
            // ARGS_WEB_CONTENT, in document order, as the script would pass the image urls.
            Matcher src = Pattern.compile("src=\"([^\"]+)\"").matcher(((NewsDetail) body.getArguments().getSerializable("ARGS_WEB_CONTENT")).getBody());
            while (src.find()) pictures.add(src.group(1));
            ((WebViewDelegate.JsBridge) Shadows.shadowOf(web).getJavascriptInterface("Gaming")).showImage("1", pictures.toArray(new String[0]));
            idle(800);
            Fragment preview = (Fragment) top(activity);
            assertTrue(preview instanceof ImagePreviewDelegate);
            assertEquals("2/2", ((TextView) preview.getView().findViewById(R.id.position)).getText().toString());
            // Both storage permissions are granted before the save click, since Robolectric shows
            // no permission dialog.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            preview.getView().findViewById(R.id.save).performClick();
            File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "201-2.png");
            // Polls at most 30 times at 100 ms each and stops as soon as the file exists, giving
            // the save about three seconds; the extra idle after it lets the toast be shown.
            for (int i = 0; i < 30 && !saved.exists(); i++) idle(100);
            idle(300);
            assertEquals("201-2.png图片保存成功", ShadowToast.getTextOfLatestToast());
            assertTrue(saved.length() > 0);
        }
    }

    @Test
    public void anEventItemOpensItsPageWithTheSessionCookie() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment event = openFromFeed(activity, "春季赛竞猜活动开启");
            assertTrue(event instanceof WebActivityDelegate);
            String page = server.baseUrl() + "/page/event.html";
            assertEquals(page, Shadows.shadowOf((WebView) event.getView().findViewById(R.id.webView)).getLastLoadedUrl());
            // The cookie set for the event page must contain the cookies2 value from
            // UserPreferences after signIn.
            assertTrue(CookieManager.getInstance().getCookie(page).contains(UserPreferences.INSTANCE.getCookies2()));
            Object bridge = Shadows.shadowOf((WebView) event.getView().findViewById(R.id.webView)).getJavascriptInterface("QuizActivity");
            // The bridge is called on its own thread and joined, as a page's script calls a
            // JavaScript interface off the main thread; the idle that follows lets the work it
            // posted run before the share dialog is checked.
            Thread bridgeThread = new Thread(() -> ((WebActivityDelegate.QuizJsBridge) bridge).onQuizActivityShare("来竞猜"));
            bridgeThread.start();
            bridgeThread.join();
            idle(300);
            assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog2 && ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void anEventItemWithoutASessionOpensLogin() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            // The same event item opened without signIn leads to LoginDelegate instead of the web
            // page.
            assertTrue(openFromFeed(c.get(), "春季赛竞猜活动开启") instanceof LoginDelegate);
        }
    }
}
