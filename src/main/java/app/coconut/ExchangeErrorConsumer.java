/*
 * Error callback that reports a generic failure to the attached CoconutView, with an empty code
 * and the text "error", and then logs the throwable under the presenter's tag.
 */
package app.coconut;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ExchangeErrorConsumer<T> implements Consumer<Throwable> {
    public final CoconutPresenterImpl presenter;

    @Override
    public final void accept(Throwable e) {
        CoconutView view = this.presenter.view;
        if (view != null) {
            view.showCoconutError("", "error");
        }
        Logger.tag(this.presenter.tag).logThrowable(e);
    }

    public ExchangeErrorConsumer(CoconutPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
