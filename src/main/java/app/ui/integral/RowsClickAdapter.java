package app.ui.integral;

import android.view.View;

/** Forwards clicks on a row of a {@link GroupRowsBinder} list to its listener. */
public final class RowsClickAdapter extends d0.a0.c.j implements d0.a0.b.q {
    public final GroupRowsBinder owner;

    /**
     * Null items are dropped and a null listener ignored; position is forwarded unboxed as the
     * row's index.
     */
    @Override
    public Object l(Object view, Object item, Object position) {
        View clickedView = (View) view;
        int index = ((Number) position).intValue();
        if (item != null) {
            ItemClickListener listener = owner.listener;
            if (listener != null) {
                listener.onItemClick(item, index);
            }
        }
        return d0.s.a;
    }

    /**
     * The 3 matches the three arguments taken by l.
     */
    public RowsClickAdapter(GroupRowsBinder owner) {
        super(3);
        this.owner = owner;
    }
}
