/*
 * Turns one featured-list response into the Pair that loadExperts expects: a new Result built from
 * the source's code and description with the news items separated by Divider(1) rows, plus the
 * expert id parsed from the response, or 0.
 */
package app.expert.binding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.galsavo.gaming.data.entities.Divider;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.functions.Function;

import kotlin.Pair;

public final class RowsMapper<T, R> implements Function {
    public static final RowsMapper INSTANCE;

    @Override
    public final Object apply(Object item) {
        Result result = (Result)item;
        List items = (List)(new ArrayList());
        List rows;
        String expert;
        int id;
        // On a failed response the list stays empty and the id is 0, while the original code and
        // description are still passed on.
        if (result.OK()) {
            Rows data = (Rows)result.getData();
            rows = data != null ? data.getRows() : null;
            Rows data2 = (Rows)result.getData();
            expert = data2 != null ? data2.getExpert() : null;
            if (expert != null && expert.length() > 0) {
                id = Integer.parseInt(expert);
            } else {
                id = 0;
            }
            if (rows != null && !rows.isEmpty()) {
                int index = 0;
                Iterator iterator = rows.iterator();
                while (iterator.hasNext()) {
                    News news = (News)iterator.next();
                    // Example: two rows give news, Divider(1), news, with no leading divider or
                    // header, unlike RecommendMerger.
                    int current = index++;
                    items.add(news);
                    // no divider after the last news item
                    if (current < rows.size() - 1) {
                        items.add(new Divider(1));
                    }
                }
            }
        } else {
            id = 0;
        }
        return new Pair(new Result(result.getCode(), result.getDescription(), null, items, "", "0", null), id);
    }

    static {
        RowsMapper mapper = new RowsMapper();
        INSTANCE = mapper;
    }
}
