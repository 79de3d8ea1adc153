package app.betting.dialog;

import android.view.View;

import app.bus.OnItemClickListener;

/**
 * Forwards item clicks to the callback with arguments in the order view, item, position.
 */
public final class LambdaItemClickCallback implements OnItemClickListener {
    public final d0.a0.b.q callback;

    @Override
    public void onItemClick(final View view, final Object item, final int position) {
        callback.l(view, item, position);
    }

    public LambdaItemClickCallback(d0.a0.b.q callback) {
        this.callback = callback;
    }
}
