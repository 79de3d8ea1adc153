/*
 * Kotlin two-argument function that MultiType calls for each MatchRecord to pick which of its two
 * registered binders draws it.
 */
package app.analysis.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.galsavo.gaming.data.entities.MatchRecord;

/**
 * 按记录类型选择对应的条目视图。
 */
public final class ViewTypeSelector extends Lambda implements Function2 {

    public static final ViewTypeSelector INSTANCE = new ViewTypeSelector();

    public ViewTypeSelector() {
        super(2);
    }

    @Override public Object invoke(Object position, Object item) {
        MatchRecord matchRecord = (MatchRecord) item;
        // Type 1 selects the handicap binder; a null or any other type selects the score binder.
        if (matchRecord.getType() != null && matchRecord.getType() == 1) {
            return Reflection.getOrCreateKotlinClass(HandicapRecordBinding.class);
        } else {
            return Reflection.getOrCreateKotlinClass(ScoreRecordBinding.class);
        }
    }
}
