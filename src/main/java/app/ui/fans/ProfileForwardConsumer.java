/*
 * Forwards each UserHolder event to the fan view's showProfile, and does nothing while no view is
 * attached to the presenter.
 */
package app.ui.fans;

import app.bus.UserHolder;
import io.reactivex.functions.Consumer;

public final class ProfileForwardConsumer<T> implements Consumer {
    public final FanPresenter presenter;

    public ProfileForwardConsumer(FanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        UserHolder holder = (UserHolder) o;
        FanListView view = presenter.view;
        if (view != null) view.showProfile(holder);
    }
}
