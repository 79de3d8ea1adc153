/*
 * Passes each SelectedFlag from the bus to the presenter's current view, dropping it when no view
 * is attached, as after detachView.
 */
package app.main;

import app.bus.SelectedFlag;

import io.reactivex.functions.Consumer;

public final class StateConsumer<T> implements Consumer<SelectedFlag> {
    public final MainPresenter presenter;

    public StateConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(SelectedFlag selectedFlag) {
        MainView mainView = presenter.view;
        if (mainView != null) {
            mainView.onStateChanged(selectedFlag);
        }
    }
}
