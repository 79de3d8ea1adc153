/*
 * Passes each UserHolder event from the bus to the presenter's current view, dropping it when no
 * view is attached, as after detachView.
 */
package app.main;

import app.bus.UserHolder;

import io.reactivex.functions.Consumer;

public final class EventConsumer<T> implements Consumer<UserHolder> {
    public final MainPresenter presenter;

    public EventConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UserHolder userHolder) {
        MainView mainView = presenter.view;
        if (mainView != null) {
            mainView.onEventReceived(userHolder);
        }
    }
}
