package app.common.scroll;

// Expansion panels of a bet sheet; while vertical is set, opening one panel closes the others.

import app.betting.dialog.selection.SelectionState;

public class ScrollConfig extends SelectionState {
    public boolean vertical;

    @Override
    public boolean isEnabled() {
        return vertical || enabled;
    }
}
