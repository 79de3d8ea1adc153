/*
 * Logs a failed quiz request under the presenter's tag and, if a view is still attached, reports
 * it through showRequestError with an empty code and description.
 */
package app.match.detail.quiz;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class QuizErrorConsumer<T> implements Consumer<Throwable> {

    public final QuizPresenter presenter;

    @Override
    public void accept(Throwable t) {
        Logger.tag(presenter.logTag).logThrowable(t);
        if (presenter.view != null) {
            presenter.view.showRequestError("", "");
        }
    }

    public QuizErrorConsumer(QuizPresenter presenter) {
        this.presenter = presenter;
    }
}
