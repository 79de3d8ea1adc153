package app.galrozo.ui;

import net.galsavo.gaming.data.entities.Result;

/**
 * Handles a Result: OK goes to onSuccess; anything else is logged and sent to onError with its
 * code.
 */
public final class ResultConsumer<T> implements o0.a.e0.f_2 {
    public final GalroZoPresenter presenter;

    public ResultConsumer(GalroZoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            // After detach the view is null, so late results are dropped silently.
            ChatPresenterView view = this.presenter.view;
            if (view != null) {
                view.onSuccess();
                return;
            }
            return;
        }
        v0.a.a.a(this.presenter.tag).b(result.getDescription());
        ChatPresenterView view = this.presenter.view;
        if (view != null) {
            view.onError(result.getCode());
        }
    }
}
