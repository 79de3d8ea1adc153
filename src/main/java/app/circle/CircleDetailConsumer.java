/*
 * Receives CheckedFlag events that CirclePresenter.attachView subscribes to, and forwards each to
 * showCircleDetail. Events are dropped while no view is attached.
 */
package app.circle;

import app.bus.CheckedFlag;

import io.reactivex.functions.Consumer;

public final class CircleDetailConsumer<T> implements Consumer<CheckedFlag> {
    public final CirclePresenter presenter;

    public CircleDetailConsumer(CirclePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(CheckedFlag flag) {
        if (presenter.view != null) {
            presenter.view.showCircleDetail(flag);
        }
    }
}
