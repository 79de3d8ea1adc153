/*
 * A Kotlin two-argument lambda, shared through INSTANCE, that picks the binder class for a
 * RecordCount row. It returns a Kotlin class object, and the position argument is unboxed but does
 * not affect the choice.
 */
package app.match.detail.quiz.option;

import app.analysis.ui.RecordCountBinder;
import app.analysis.ui.WinLossBinder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.galsavo.gaming.data.entities.RecordCount;

public final class RecordCountClassResolver extends Lambda implements Function2 {
    public static final RecordCountClassResolver INSTANCE = new RecordCountClassResolver();

    public RecordCountClassResolver() {
        super(2);
    }

    @Override
    public Object invoke(Object position, Object record) {
        ((Number) position).intValue();
        RecordCount item = (RecordCount) record;

        // Type 1 records use the win/loss binder, all others the record count binder.
        if (item.getType() != null && item.getType().intValue() == 1) {
            return Reflection.getOrCreateKotlinClass(WinLossBinder.class);
        }
        return Reflection.getOrCreateKotlinClass(RecordCountBinder.class);
    }
}
