package app.coconut;

import o0.a.e0.f_2;

/**
 * Only logs the throwable; the view is not told of the failure.
 */
public final class CoconutLogErrorConsumer<T> implements f_2<Throwable> {
    public final CoconutPresenterImpl presenter;

    @Override
    public final void accept(Throwable e) {
        v0.a.a.a(this.presenter.tag).c(e);
    }

    public CoconutLogErrorConsumer(CoconutPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
