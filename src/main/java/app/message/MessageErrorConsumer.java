package app.message;

import o0.a.e0.f_2;

/**
 * On a thrown error the view gets an empty code and the description "error".
 */
public final class MessageErrorConsumer<T> implements f_2 {
    public final MyMessagePresenter presenter;

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        MessageView messageView = this.presenter.view;
        if (messageView != null) {
            messageView.showError("", "error");
        }
        v0.a.a.a(this.presenter.tag).c(it);
    }

    public MessageErrorConsumer(MyMessagePresenter myMessagePresenter) {
        this.presenter = myMessagePresenter;
    }
}
