package app.circle.search.all;

/**
 * Only logs the throwable under the presenter's tag, leaving the view untouched.
 */
public final class SearchAllErrorLogger<T> implements o0.a.e0.f_2<Throwable> {
    public final SearchAllPresenter presenter;

    public SearchAllErrorLogger(SearchAllPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        v0.a.a.a(presenter.tag).c(throwable);
    }
}
