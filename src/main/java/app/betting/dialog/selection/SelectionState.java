/*
 * Keeps a list of ExpansionLayouts that all share one listener. When any layout expands while
 * enabled is true, every other expanded layout is collapsed, so at most one stays open. With
 * enabled false, several can be open at once.
 */
package app.betting.dialog.selection;

// Group of expansion panels; while enabled, opening one closes the others.

import java.util.ArrayList;
import java.util.List;

import net.galsavo.gaming.widgets.expansion.ExpansionLayout;

public class SelectionState {

    public boolean enabled;
    public final List<ExpansionLayout> layouts = new ArrayList<>();

    private final ExpansionLayout.OnExpansionListener listener = new ExpansionLayout.OnExpansionListener() {
        @Override
        public void onExpansionChanged(ExpansionLayout layout, boolean expanded) {
            // Example: A is open and B expands, so A collapses. A collapse reports expanded false,
            // so it sets off no further collapses.
            if (expanded && isEnabled()) {
                for (ExpansionLayout other : layouts) {
                    if (other != layout && other.expanded) {
                        other.collapse(true);
                    }
                }
            }
        }
    };

    public boolean isEnabled() {
        return enabled;
    }

    public void add(ExpansionLayout layout) {
        // Null and duplicate layouts are skipped, so the shared listener is never registered twice
        // on one layout.
        if (layout != null && !layouts.contains(layout)) {
            layouts.add(layout);
            layout.addListener(listener);
        }
    }

    public void remove(ExpansionLayout layout) {
        // Removing a layout that isn't in the list is harmless. The listener is still detached
        // from it if it is not null.
        layouts.remove(layout);
        if (layout != null) {
            layout.removeListener(listener);
        }
    }
}
