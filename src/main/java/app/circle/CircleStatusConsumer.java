/*
 * Receives EnabledFlag events that CirclePresenter.attachView subscribes to, and forwards each to
 * showCircleStatus. Events are dropped while no view is attached.
 */
package app.circle;

import app.bus.EnabledFlag;

import io.reactivex.functions.Consumer;

public final class CircleStatusConsumer<T> implements Consumer<EnabledFlag> {
    public final CirclePresenter presenter;

    public CircleStatusConsumer(CirclePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(EnabledFlag flag) {
        if (presenter.view != null) {
            presenter.view.showCircleStatus(flag);
        }
    }
}
