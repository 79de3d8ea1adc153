/*
 * Handles a failed advice request: shows a fixed error on the presenter's current view, if one is
 * attached, then logs the throwable under the presenter's tag.
 */
package advice;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class AdviceErrorCallback<T> implements Consumer {

    public final AdvicePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        AdviceView view = this.presenter.view;
        if (view != null) {
            // The error code here is "0", while the other error handlers shown pass an empty code.
            view.showAdviceError("0", "error");
        }

        Logger.tag(this.presenter.tag).logThrowable(e);
    }

    public AdviceErrorCallback(AdvicePresenter presenter) {
        this.presenter = presenter;
    }
}
