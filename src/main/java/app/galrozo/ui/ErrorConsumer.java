/*
 * RxJava error handler for the presenter. It logs the throwable under the presenter's tag and, if
 * a view is attached, reports the fixed code "error" through onError.
 */
package app.galrozo.ui;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ErrorConsumer<T> implements Consumer {
    public final GalroZoPresenter presenter;

    public ErrorConsumer(GalroZoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        Logger.tag(this.presenter.tag).logThrowable(th);
        ChatPresenterView view = this.presenter.view;
        if (view != null) {
            view.onError("error");
        }
    }
}
