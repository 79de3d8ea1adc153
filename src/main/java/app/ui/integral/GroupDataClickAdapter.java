package app.ui.integral;

import android.view.View;

/** Forwards clicks on an entry of a {@link GroupDataBinder} list to its listener. */
public final class GroupDataClickAdapter extends d0.a0.c.j implements d0.a0.b.q {
    public final GroupDataBinder owner;

    /**
     * With a listener set, a null item throws instead of calling back; with no listener nothing
     * happens, even for null.
     */
    @Override
    public Object l(Object view, Object item, Object position) {
        View clickedView = (View) view;
        int index = ((Number) position).intValue();
        ItemClickListener listener = owner.listener;
        if (listener != null) {
            if (item == null) {
                d0.a0.c.i.f();
                throw null;
            }
            listener.onItemClick(item, index);
        }
        return d0.s.a;
    }

    public GroupDataClickAdapter(GroupDataBinder owner) {
        super(3);
        this.owner = owner;
    }
}
