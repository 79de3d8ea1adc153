package net.galsavo.gaming.main.news;

import net.galsavo.gaming.AppJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.MainDelegate;
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate;
import net.galsavo.gaming.main.recommend.RecommendDelegate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NewsJobTest extends AppJobTest {
    private static Fragment openNewsHome(MainActivity activity) throws InterruptedException {
        idle(2800);
        Fragment main = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
        assertTrue(main instanceof MainDelegate);
        activity.findViewById(R.id.bottom).findViewById(R.id.chat).performClick();
        idle(1000);
        Fragment recommend = main.getChildFragmentManager().findFragmentByTag(RecommendDelegate.class.getName());
        assertFalse(recommend.isHidden());
        return recommend;
    }

    private static RecyclerView shownList(Fragment recommend) {
        ViewPager pager = recommend.getView().findViewById(R.id.pager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView().findViewById(R.id.recycler);
    }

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
            for (String banner : Arrays.asList("春季赛首周回顾", "今晚焦点战", "竞猜规则"))
                recommend.getView().findViewById(R.id.banner).findViewsWithText(found, banner, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
            ViewPager pager = recommend.getView().findViewById(R.id.pager);
            assertEquals(5, pager.getAdapter().getCount());
            assertEquals(Arrays.asList("谁能拿下春季赛冠军？", "小组赛头名是谁？", "春季赛首周回顾：星火开门红", "王者联赛：长安队拿下焦点战"),
                    titles(shownList(recommend)).subList(0, 4));
            assertEquals(9, titles(shownList(recommend)).size());

            found.clear();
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
}
