package app.main;

import app.bus.SelectedFlag;

public final class StateConsumer<T> implements o0.a.e0.f_2<SelectedFlag> {
    public final MainPresenter presenter;

    public StateConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * States that arrive while no view is attached, such as after detachView, are dropped.
     */
    @Override
    public void accept(SelectedFlag selectedFlag) {
        MainView mainView = presenter.view;
        if (mainView != null) {
            mainView.onStateChanged(selectedFlag);
        }
    }
}
