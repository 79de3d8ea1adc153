package app.circle;

import app.bus.VisibleFlag;

import o0.a.e0.f_2;

/**
 * Forwards each VisibleFlag event to showCircleAction while a view is attached.
 */
public final class CircleActionConsumer<T> implements f_2<VisibleFlag> {
    public final CirclePresenter presenter;

    public CircleActionConsumer(CirclePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(VisibleFlag flag) {
        if (presenter.view != null) {
            presenter.view.showCircleAction(flag);
        }
    }
}
