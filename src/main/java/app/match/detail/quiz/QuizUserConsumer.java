/*
 * Forwards a received user holder to showUser, reading the presenter's view at delivery time so a
 * detached presenter drops the update.
 */
package app.match.detail.quiz;

import app.bus.UserHolder;

import io.reactivex.functions.Consumer;

public final class QuizUserConsumer<T> implements Consumer<UserHolder> {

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
