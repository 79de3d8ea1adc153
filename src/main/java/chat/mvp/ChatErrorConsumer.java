package chat.mvp;

import o0.a.e0.f_2;

/**
 * Routes thrown errors to showSupportError, with code "0" and text "error".
 */
public final class ChatErrorConsumer<T> implements f_2 {
    public final ChatPresenter presenter;

    public ChatErrorConsumer(ChatPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        final ChatView view = presenter.view;
        if (view != null) {
            view.showSupportError("0", "error");
        }
        // Logged even when no view is attached.
        v0.a.a.a(presenter.TAG).c(throwable);
    }
}
