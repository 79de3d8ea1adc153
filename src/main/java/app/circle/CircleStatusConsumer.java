package app.circle;

import app.bus.EnabledFlag;

import o0.a.e0.f_2;

/**
 * Forwards each EnabledFlag event to showCircleStatus while a view is attached.
 */
public final class CircleStatusConsumer<T> implements f_2<EnabledFlag> {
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
