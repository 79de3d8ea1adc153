package app.coconut;

import o0.a.e0.f_2;

/**
 * On a thrown failure, shows the message "error" without a server code and logs the throwable.
 */
public final class CoconutLoadErrorConsumer<T> implements f_2<Throwable> {
    public final CoconutPresenterImpl presenter;

    @Override
    public final void accept(Throwable e) {
        CoconutView view = this.presenter.view;
        if (view != null) {
            view.showCoconutError("", "error");
        }
        v0.a.a.a(this.presenter.tag).c(e);
    }

    public CoconutLoadErrorConsumer(CoconutPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
