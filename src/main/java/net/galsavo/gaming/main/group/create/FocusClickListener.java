/*
 * Shared stateless listener that gives focus to whichever view was clicked.
 */
package net.galsavo.gaming.main.group.create;

import android.view.View;

public final class FocusClickListener implements View.OnClickListener {
    public static final FocusClickListener INSTANCE = new FocusClickListener();

    @Override
    public final void onClick(View view) {
        view.requestFocus();
    }
}
