/*
 * RxJava error handler for the expert request. It logs the throwable under the presenter's tag
 * and, while a view is attached, shows an error with the fixed code "0" and description "error".
 */
package app.expert.mvp;

import logging.Logger;

import io.reactivex.functions.Consumer;

public final class ExpertErrorConsumer<T> implements Consumer {
    public final ExpertPresenterImpl presenter;

    public ExpertErrorConsumer(ExpertPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Logger.tag(presenter.tag).logThrowable(throwable);
        ExpertView view = presenter.view;
        if (view != null) {
            view.showExpertError("0", "error");
        }
    }
}
