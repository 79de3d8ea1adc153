/*
 * Opens the delegate's sort PopupMenu on click. When getSortMenu returns null, the click does
 * nothing.
 */
package app.circle;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import net.galsavo.gaming.main.circle.CircleDelegate;

public final class CircleMenuClickListener implements View.OnClickListener {
    public final CircleDelegate delegate;

    public CircleMenuClickListener(CircleDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        PopupMenu menu = this.delegate.getSortMenu();
        if (menu != null) {
            menu.show();
        }
    }
}
