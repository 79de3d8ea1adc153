/*
 * Links each Notice to the binder that draws it. It returns a Kotlin class rather than a binder
 * instance, and the multitype flow matches that class against the registered binders.
 */
package net.galsavo.gaming.main.mine.notice.list;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.mine.notice.list.NoticeBinder;
import app.mine.notice.list.NoticeItemDelegate;

import net.galsavo.gaming.data.entities.Notice;

// Picks the item binder for a notice: type1 "1" uses NoticeItemDelegate, all others NoticeBinder
public final class TypeSelector extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every adapter.
     */
    public static final TypeSelector INSTANCE = new TypeSelector();

    public TypeSelector() {
        super(2);
    }

    @Override
    public Object invoke(Object position, Object item) {
        ((Number) position).intValue();
        // Equality with "1" is null-safe, so a null type1, or any other value such as "2", selects
        // NoticeBinder.
        return Intrinsics.areEqual(((Notice) item).getType1(), "1") ? Reflection.getOrCreateKotlinClass(NoticeItemDelegate.class) : Reflection.getOrCreateKotlinClass(NoticeBinder.class);
    }
}
