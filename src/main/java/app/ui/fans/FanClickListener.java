/*
 * Click handler for a fan row's icon: it captures the adapter, user and position at bind time, and
 * on click reads the adapter's listener and calls it only if it is not null.
 */
package app.ui.fans;

import android.view.View;

import net.galsavo.gaming.data.entities.User;

public final class FanClickListener implements View.OnClickListener {
    public final FanAdapter adapter;
    public final User user;
    public final int position;

    public FanClickListener(FanAdapter adapter, User user, int position) {
        this.adapter = adapter;
        this.user = user;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FanAdapter.OnFanClickListener listener = adapter.listener;
        if (listener != null) listener.onFanClick(user, position);
    }
}
