/*
 * Error callback tied to a MyMessagePresenter. It shows an empty code and the literal "error" on
 * an attached view, then logs the throwable. This is the reverse of the invite and team consumers,
 * which log first.
 */
package app.message;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class MessageErrorConsumer<T> implements Consumer {
    public final MyMessagePresenter presenter;

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        MessageView messageView = this.presenter.view;
        // A null view means detach() has run; the throwable is still logged below.
        if (messageView != null) {
            messageView.showError("", "error");
        }
        Logger.tag(this.presenter.tag).logThrowable(it);
    }

    public MessageErrorConsumer(MyMessagePresenter myMessagePresenter) {
        this.presenter = myMessagePresenter;
    }
}
