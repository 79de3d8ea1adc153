/*
 * Combines the recommendation response and one featured page into a single flat row list: an
 * optional banner, an optional header and grid of at most seven hot experts, then a divider, a
 * header and the news items separated by dividers. It also parses the expert id from the featured
 * response and returns both as a Pair of a new Result and that id.
 */
package app.expert.binding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.galsavo.gaming.data.entities.Divider;
import net.galsavo.gaming.data.entities.ExpertBanner;
import net.galsavo.gaming.data.entities.ExpertRecommend;
import net.galsavo.gaming.data.entities.Header;
import net.galsavo.gaming.data.entities.HotExpert;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Recommend;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class RecommendMerger<T1, T2, R> implements BiFunction {
    public static final RecommendMerger INSTANCE;

    @Override
    public final Object apply(Object first, Object second) {
        Result recommendResult = (Result)first;
        Result rowsResult = (Result)second;
        List items = (List)(new ArrayList());
        // A failed or empty recommendation response only drops the banner and hot section; the
        // news part is still built.
        if (recommendResult.OK()) {
            ExpertRecommend data1 = (ExpertRecommend)recommendResult.getData();
            if (data1 != null) {
                List<Recommend> map = data1.getMap();
                Collection rows = data1.getRows();
                if (map != null && !map.isEmpty()) {
                    items.add(new ExpertBanner(map));
                }

                if (rows != null && !rows.isEmpty()) {
                    items.add(new Header("", "热门专家", 1));
                    // take keeps at most the first seven experts.
                    items.add(new HotExpert(CollectionsKt.take(rows, 7)));
                }
            }
        }

        int id = 0;
        if (rowsResult.OK()) {
            Rows data = (Rows)rowsResult.getData();
            List rows = data != null ? data.getRows() : null;
            Rows data2 = (Rows)rowsResult.getData();
            String expert = data2 != null ? data2.getExpert() : null;
            if (expert != null && expert.length() > 0) {
                // Non-numeric expert text throws NumberFormatException, which reaches the
                // subscriber's error handler.
                id = Integer.parseInt(expert);
            } else {
                id = 0;
            }
            if (rows != null && !rows.isEmpty()) {
                items.add(new Divider(0));
                items.add(new Header("", "精选推荐", 0));
                int index = 0;
                Iterator iterator = rows.iterator();
                while (iterator.hasNext()) {
                    News news = (News)iterator.next();
                    // Example: three news items give news, Divider(1), news, Divider(1), news
                    // after the leading divider and header.
                    int current = index++;
                    items.add(news);
                    // no divider after the last news item
                    if (current < rows.size() - 1) {
                        items.add(new Divider(1));
                    }
                }
            }
        }

        // The Result is built from fixed values and the merged list, whatever the status of either
        // input was.
        return new Pair(new Result("1", "", null, CollectionsKt.toMutableList(items), "", "0", null), id);
    }

    static {
        // Stateless, so one shared instance serves every zip.
        RecommendMerger merger = new RecommendMerger();
        INSTANCE = merger;
    }
}
