package app.ui.integral;

import android.view.View;

import net.galsavo.gaming.data.entities.Tab;

/** Forwards clicks on a tab of a {@link TabListBinder} list to its listener. */
public final class TabSelectAdapter extends d0.a0.c.j implements d0.a0.b.q {
    public final TabListBinder owner;

    /**
     * Anything but a Tab, null included, is ignored, as is a tap with no listener; position isn't
     * passed on.
     */
    @Override
    public Object l(Object view, Object item, Object position) {
        View clickedView = (View) view;
        ((Number) position).intValue();
        if (item instanceof Tab) {
            TabListBinder.TabSelectListener listener = owner.listener;
            if (listener != null) {
                listener.onTabSelected((Tab) item);
            }
        }
        return d0.s.a;
    }

    public TabSelectAdapter(TabListBinder owner) {
        super(3);
        this.owner = owner;
    }
}
