/*
 * Receives VisibleFlag events that CirclePresenter.attachView subscribes to, and passes each one
 * to the attached view's showCircleAction. Events that arrive after detachView has nulled the view
 * are dropped.
 */
package app.circle;

import app.bus.VisibleFlag;

import io.reactivex.functions.Consumer;

public final class CircleActionConsumer<T> implements Consumer<VisibleFlag> {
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
