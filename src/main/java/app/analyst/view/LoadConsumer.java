package app.analyst.view;

import app.bus.UserHolder;

public final class LoadConsumer<T> implements o0.a.e0.f_2 {
    public final AnalystPresenter presenter;

    public LoadConsumer(AnalystPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Forwards each UserHolder event to the presenter's current view, and skips it once detach has
     * cleared the view.
     */
    @Override
    public void accept(Object o) {
        UserHolder userHolder = (UserHolder) o;
        AnalystView view = this.presenter.view;
        if (view != null) {
            view.onUpdate(userHolder);
        }
    }
}
