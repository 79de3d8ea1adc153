/*
 * Forwards a click to the owning PostItemBinder's close listener, read at click time; a null
 * listener means the click does nothing.
 */
package app.circle.post;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final PostItemBinder binder;

    public CloseClickListener(PostItemBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        PostItemBinder.CloseListener closeListener = binder.closeListener;
        if (closeListener != null) {
            closeListener.onCloseClick();
        }
    }
}
