/*
 * Result handler for PrivatePresenter. An OK Result calls showEmpty on the attached view without
 * reading its data. A failed one is logged as a warning and passed to showError with its code and
 * description. When no view is attached, the view calls are skipped.
 */
package app.mine.notice.privates;

import io.reactivex.functions.Consumer;
import logging.Logger;
import net.galsavo.gaming.data.entities.Result;

public final class PrivateSuccessConsumer<T> implements Consumer {
    public final PrivatePresenter presenter;

    public PrivateSuccessConsumer(PrivatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            PrivateView view = presenter.view;
            if (view != null) {
                view.showEmpty();
            }
        } else {
            Logger.tag(this.presenter.logTag).warn(result.getDescription());
            PrivateView view = this.presenter.view;
            if (view != null) {
                view.showError(result.getCode(), result.getDescription());
            }
        }
    }

}
