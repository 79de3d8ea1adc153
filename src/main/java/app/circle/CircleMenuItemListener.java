/*
 * Turns sort-menu choices into sort codes for CircleDelegate.onSortSelected: R.id.menu_hot sends 2
 * and R.id.menu_new sends 1. It returns true only for these two items, so any other item is
 * reported as unhandled.
 */
package app.circle;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import net.galsavo.gaming.R;
import net.galsavo.gaming.main.circle.CircleDelegate;

public final class CircleMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final CircleDelegate delegate;

    public CircleMenuItemListener(CircleDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case R.id.menu_hot:
                CircleDelegate.onSortSelected(delegate, 2, item);
                handled = true;
                break;
            case R.id.menu_new:
                CircleDelegate.onSortSelected(delegate, 1, item);
                handled = true;
                break;
        }
        return handled;
    }
}
