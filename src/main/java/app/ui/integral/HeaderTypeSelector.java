/*
 * Linker passed to the String registration in GroupDataBinder. For each String entry it returns
 * the Kotlin class of the binder that should render it, and the returned class must be one of the
 * three binders registered there.
 */
package app.ui.integral;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.galsavo.gaming.data.entities.IntegralKt;

/** Picks the binder class for a String entry of a group list. */
public final class HeaderTypeSelector extends Lambda implements Function2 {
    public static final HeaderTypeSelector INSTANCE = new HeaderTypeSelector();

    @Override
    public Object invoke(Object position, Object item) {
        ((Number) position).intValue();
        String header = (String) item;
        // An exact, case-sensitive match against two constants; any other string falls to
        // TextItemBinder, and the position plays no part.
        return Intrinsics.areEqual(header, IntegralKt.getINTEGRAL_GROUP_TITLE_HEADER()) ? Reflection.getOrCreateKotlinClass(GroupTitleItemBinder.class)
                : Intrinsics.areEqual(header, IntegralKt.getINTEGRAL_WHITE_SPACE_HEADER()) ? Reflection.getOrCreateKotlinClass(WhiteSpaceItemBinder.class)
                : Reflection.getOrCreateKotlinClass(TextItemBinder.class);
    }

    public HeaderTypeSelector() {
        super(2);
    }
}
