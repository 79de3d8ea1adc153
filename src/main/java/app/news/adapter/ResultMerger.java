/*
 * Combines the two results from Flowable.zip into one list result. It adds the first result's
 * data, then the second's rows, and skips either part if it is not OK or is null. For example,
 * first data [k] and rows [a, b] give [k, a, b]. If the first part failed, the list is just [a,
 * b]. The returned Result always takes its code and description from the second result.
 */
package app.news.adapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.functions.BiFunction;

/**
 * 合并首个 PK 结果与资讯列表结果
 */
public final class ResultMerger<T1, T2, R> implements BiFunction {

    /**
     * A shared instance is safe to reuse because apply keeps no state between calls.
     */
    public static final ResultMerger INSTANCE = new ResultMerger();

    @Override
    public Object apply(Object result1, Object result2) {

        Result t1 = (Result) result1;

        Result t2 = (Result) result2;

        ArrayList result = new ArrayList();
        if (t1.OK() && t1.getData() != null) {
            // The first result's data is expected to be a Collection. Any other type throws
            // ClassCastException here.
            result.addAll((Collection) t1.getData());
        }

        if (t2.OK() && t2.getData() != null && ((Rows) t2.getData()).getRows() != null) {
            Collection rows = ((Rows) t2.getData()).getRows();
            if (!rows.isEmpty()) {
                List rows2 = ((Rows) t2.getData()).getRows();
                result.addAll(rows2);
            }
        }
        // The remaining constructor arguments are fixed values, so only the merged list and the
        // second result's code and description vary.
        Result combined = new Result(t2.getCode(), t2.getDescription(), null, result, "", "0", null);
        return combined;
    }
}
