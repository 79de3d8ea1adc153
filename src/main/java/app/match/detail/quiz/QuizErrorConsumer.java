package app.match.detail.quiz;

import o0.a.e0.f_2;

public final class QuizErrorConsumer<T> implements f_2<Throwable> {

    public final QuizPresenter presenter;

    @Override
    public void accept(Throwable t) {
        // Always logs. An attached view gets a request error with an empty code and description.
        v0.a.a.a(presenter.logTag).c(t);
        if (presenter.view != null) {
            presenter.view.showRequestError("", "");
        }
    }

    public QuizErrorConsumer(QuizPresenter presenter) {
        this.presenter = presenter;
    }
}
