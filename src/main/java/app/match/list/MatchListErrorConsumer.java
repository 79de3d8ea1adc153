package app.match.list;

/**
 * Refresh errors are logged under the presenter tag; the view is never told.
 */
public final class MatchListErrorConsumer<T> implements o0.a.e0.f_2 {
    public final MatchListPresenter presenter;

    public MatchListErrorConsumer(MatchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        v0.a.a.a(presenter.tag).c(error);
    }
}
