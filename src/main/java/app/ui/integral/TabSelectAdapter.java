/*
 * Three-argument click callback for the tab list; it forwards a clicked Tab to the owning
 * TabListBinder's listener and returns Unit.
 */
package app.ui.integral;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import net.galsavo.gaming.data.entities.Tab;

/** Forwards clicks on a tab of a {@link TabListBinder} list to its listener. */
public final class TabSelectAdapter extends Lambda implements Function3 {
    public final TabListBinder owner;

    @Override
    public Object invoke(Object view, Object item, Object position) {
        View clickedView = (View) view;
        ((Number) position).intValue();
        // A null item, or one of another type, fails the instanceof test and is ignored, as is a
        // click with no listener set.
        if (item instanceof Tab) {
            TabListBinder.TabSelectListener listener = owner.listener;
            if (listener != null) {
                listener.onTabSelected((Tab) item);
            }
        }
        return Unit.INSTANCE;
    }

    public TabSelectAdapter(TabListBinder owner) {
        super(3);
        this.owner = owner;
    }
}
