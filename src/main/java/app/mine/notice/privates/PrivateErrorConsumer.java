/*
 * Error handler for PrivatePresenter streams. It logs the throwable under the presenter's log tag
 * and, if a view is attached, calls showError with an empty code and "error".
 */
package app.mine.notice.privates;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class PrivateErrorConsumer<T> implements Consumer {
    public final PrivatePresenter presenter;

    public PrivateErrorConsumer(PrivatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Logger.tag(this.presenter.logTag).logThrowable(throwable);
        PrivateView view = presenter.view;
        if (view != null) {
            view.showError("", "error");
        }
    }

}
