/*
 * A three-argument callback that receives the clicked view, the nested item and its position, and
 * hands item and position to the listener held by the owning GroupDataBinder, returning Unit.
 */
package app.ui.integral;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Forwards clicks on an entry of a {@link GroupDataBinder} list to its listener. */
public final class GroupDataClickAdapter extends Lambda implements Function3 {
    public final GroupDataBinder owner;

    @Override
    public Object invoke(Object view, Object item, Object position) {
        View clickedView = (View) view;
        int index = ((Number) position).intValue();
        ItemClickListener listener = owner.listener;
        // With no listener the click is dropped; with one, a null item throws NullPointerException
        // instead of being forwarded.
        if (listener != null) {
            if (item == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            listener.onItemClick(item, index);
        }
        return Unit.INSTANCE;
    }

    public GroupDataClickAdapter(GroupDataBinder owner) {
        super(3);
        this.owner = owner;
    }
}
