package app.match.detail.quiz;

import app.bus.UserHolder;

import o0.a.e0.f_2;

/**
 * Forwards user updates to the view and drops them while no view is attached.
 */
public final class QuizUserConsumer<T> implements f_2<UserHolder> {

    public final QuizPresenter presenter;

    @Override
    public void accept(UserHolder holder) {
        if (presenter.view != null) {
            presenter.view.showUser(holder);
        }
    }

    public QuizUserConsumer(QuizPresenter presenter) {
        this.presenter = presenter;
    }
}
