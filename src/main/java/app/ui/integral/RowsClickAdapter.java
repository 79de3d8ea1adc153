package app.ui.integral;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Forwards clicks on a row of a {@link GroupRowsBinder} list to its listener. */
public final class RowsClickAdapter extends Lambda implements Function3 {
    public final GroupRowsBinder owner;

    /**
     * Null items are dropped and a null listener ignored; position is forwarded unboxed as the
     * row's index.
     */
    @Override
    public Object invoke(Object view, Object item, Object position) {
        View clickedView = (View) view;
        int index = ((Number) position).intValue();
        if (item != null) {
            ItemClickListener listener = owner.listener;
            if (listener != null) {
                listener.onItemClick(item, index);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The 3 matches the three arguments taken by invoke.
     */
    public RowsClickAdapter(GroupRowsBinder owner) {
        super(3);
        this.owner = owner;
    }
}
