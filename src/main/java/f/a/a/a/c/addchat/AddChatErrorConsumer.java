package f.a.a.a.c.addchat;

import o0.a.e0.f_2;

/**
 * Handles a failed add-chat call with the fixed code "0" and text "error", and logs the throwable.
 */
public final class AddChatErrorConsumer<T> implements f_2 {
    public final AddChatPresenter presenter;

    public AddChatErrorConsumer(AddChatPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        final AddChatView view1 = presenter.view;
        if (view1 != null) {
            view1.showError("0", "error");
        }
        v0.a.a.a(presenter.TAG).c(throwable);
    }
}
