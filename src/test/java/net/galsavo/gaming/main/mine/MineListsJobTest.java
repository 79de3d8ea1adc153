/*
 * Checks three lists opened from the signed-in user's mine screen, using MineHost helpers. They
 * are published posts and replies, collected news and circle posts with deletion in edit mode, and
 * system messages that open a news detail or a web page. Pager pages are found among the host's
 * child fragments by class and occurrence, because posts and replies share one class. Assertions
 * compare adapter items and, after deletions or reads, the records the test server returns through
 * list().
 */
package net.galsavo.gaming.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;


import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.CircleContent;
import net.galsavo.gaming.data.entities.Comment;
import net.galsavo.gaming.data.entities.Message;
import net.galsavo.gaming.data.entities.MyPublish;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.main.circle.detail.CircleDetailDelegate;
import net.galsavo.gaming.main.mine.collect.MyCollectDelegate;
import net.galsavo.gaming.main.mine.collect.circle.CircleCollectDelegate;
import net.galsavo.gaming.main.mine.collect.news.NewsCollectDelegate;
import net.galsavo.gaming.main.mine.message.MyMessageDelegate;
import net.galsavo.gaming.main.mine.publish.PublishDelegate;
import net.galsavo.gaming.main.mine.publish.list.PublishListDelegate;
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate;
import net.galsavo.gaming.main.recommend.web.WebDelegate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MineListsJobTest extends MineHost {
    /**
     * Returns the nth child fragment of host that is of type, counting only matches in the child
     * fragment manager's order. Because seen is compared before it is incremented, nth 0 is the
     * first match and nth 1 the second. Fails with the class and index when fewer are attached.
     */
    private static <T extends Fragment> T page(Fragment host, Class<T> type, int nth) {
        int seen = 0;
        for (Fragment f : host.getChildFragmentManager().getFragments())
            if (type.isInstance(f) && seen++ == nth) return type.cast(f);
        throw new AssertionError("no page " + type.getSimpleName() + " #" + nth);
    }

    @Test
    public void myPostsAndRepliesAreListedAndAPostOpensItsDetail() throws Exception {
        openMine("13800000001");
        PublishDelegate publish = (PublishDelegate) header(R.id.publishLayout);
        idle(800);
        // Both tabs are PublishListDelegate, so index 0 is the posts page and index 1 the replies
        // page; the replies load once page 1 is shown.
        PublishListDelegate posts = page(publish, PublishListDelegate.class, 0), replies = page(publish, PublishListDelegate.class, 1);
        assertEquals("新赛季地图池大家怎么看？", ((MyPublish) posts.adapter.getItems().get(0)).getContent());
        assertEquals(1, posts.adapter.getItems().size());
        ((ViewPager) publish.getView().findViewById(R.id.pager)).setCurrentItem(1);
        idle(800);
        List<String> texts = new ArrayList<>();
        for (Object o : replies.adapter.getItems()) texts.add(((Comment) o).getContent());
        assertEquals("[破晓稳了, 感谢整理]", texts.toString());

        // Tapping the only post opens its circle detail on top.
        clickItem(posts.getView().findViewById(R.id.recycler), 0);
        assertTrue(top() instanceof CircleDetailDelegate);
    }

    @Test
    public void myCollectionListsNewsAndPostsAndDeletesTheChecked() throws Exception {
        openMine("13800000001");
        MyCollectDelegate collect = (MyCollectDelegate) row(5);
        idle(500);
        // The collection pager has one page of each class, so index 0 picks each page.
        NewsCollectDelegate news = page(collect, NewsCollectDelegate.class, 0);
        CircleCollectDelegate circle = page(collect, CircleCollectDelegate.class, 0);
        assertEquals("春季赛首周回顾：星火开门红 数据看板：破晓战队前期节奏", ((News) news.adapter.getItems().get(0)).getTitle()
                + " " + ((News) news.adapter.getItems().get(1)).getTitle());
        // Every collected item shows 收藏于: followed by a yyyy-MM-dd HH:mm time, and at least one
        // such text must be on the news page.
        assertTrue(texts(news.getView()).toString(), texts(news.getView()).stream().anyMatch(t -> t.matches("收藏于: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")));
        ((ViewPager) collect.getView().findViewById(R.id.pager)).setCurrentItem(1);
        idle(800);
        assertEquals("春季赛观赛指南", ((CircleContent) circle.adapter.getItems().get(0)).getTitle());
        ((ViewPager) collect.getView().findViewById(R.id.pager)).setCurrentItem(0);
        idle(500);

        // Edit mode relabels the button to 完成. The first news row's choose control is then tapped
        // and the delete is confirmed, leaving only aid 202.
        click(collect.getView().findViewById(R.id.edit));
        assertEquals("完成", text(collect.getView(), R.id.edit));
        RecyclerView newsList = news.getView().findViewById(R.id.recycler);
        tap(newsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.choose));
        click(news.getView().findViewById(R.id.oneDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.action));
        idle(500);
        assertEquals(1, news.adapter.getItems().size());
        assertEquals("202", ((News) news.adapter.getItems().get(0)).getAid());
        // Entering edit again shows the surviving row unchecked, so the earlier selection does not
        // carry over; the next click leaves edit mode.
        click(collect.getView().findViewById(R.id.edit));
        assertFalse(first(newsList.findViewHolderForAdapterPosition(0).itemView, CheckBox.class).isChecked());
        click(collect.getView().findViewById(R.id.edit));
        // the delete ended the edit; on the circle page it starts again
        ((ViewPager) collect.getView().findViewById(R.id.pager)).setCurrentItem(1, false);
        idle(800);
        // Edit starts again on the circle page. The first circle post is chosen and deleted,
        // leaving 9202 as the only collection id the server stores.
        click(collect.getView().findViewById(R.id.edit));
        RecyclerView circleList = circle.getView().findViewById(R.id.recycler);
        tap(circleList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.choose));
        click(circle.getView().findViewById(R.id.oneDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.action));
        idle(500);
        List<String> left = new ArrayList<>();
        list("collections").forEach(c -> left.add(c.get("id").getAsString()));
        assertEquals("[9202]", left.toString());
    }

    @Test
    public void systemMessagesJumpToTheArticleOrThePageTheyName() throws Exception {
        openMine("13800000001");
        MyMessageDelegate messages = (MyMessageDelegate) row(6);
        idle(500);
        List<String> titles = new ArrayList<>();
        // All three system messages carry is_uid 0.
        for (Object o : messages.messageAdapter.getItems()) titles.add(((Message) o).getTitle() + ":" + ((Message) o).is_uid());
        assertEquals("[春季赛首周回顾上线:0, 焦点战即将开始:0, 竞猜规则更新:0]", titles.toString());

        RecyclerView list = messages.getView().findViewById(R.id.recycler);
        clickItem(list, 0);
        assertTrue(top() instanceof NewsDetailDelegate);
        // Opening message 0 records reader 1001 on the server; quotes are stripped so the JSON
        // array reads [1001].
        assertEquals("[1001]", list("messages").get(0).get("readers").toString().replace("\"", ""));
        // Back returns to the message list, where message 2 opens a WebDelegate instead of a news
        // detail.
        activity.onBackPressed();
        idle(500);
        clickItem(list, 2);
        assertTrue(top() instanceof WebDelegate);
    }
}
