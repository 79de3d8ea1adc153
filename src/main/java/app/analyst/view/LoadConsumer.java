/*
 * Forwards each UserHolder event from the bus to the presenter's view through onUpdate, reading
 * the view field on every event so nothing is delivered while no view is attached.
 */
package app.analyst.view;

import app.bus.UserHolder;

import io.reactivex.functions.Consumer;

public final class LoadConsumer<T> implements Consumer {
    public final AnalystPresenter presenter;

    public LoadConsumer(AnalystPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        UserHolder userHolder = (UserHolder) o;
        AnalystView view = this.presenter.view;
        if (view != null) {
            view.onUpdate(userHolder);
        }
    }
}
