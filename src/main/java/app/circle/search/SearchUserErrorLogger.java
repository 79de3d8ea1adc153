package app.circle.search;

/**
 * Only logs the throwable under the presenter's tag. The view is never told.
 */
public final class SearchUserErrorLogger<T> implements o0.a.e0.f_2<Throwable> {
    public final SearchUserPresenter presenter;

    public SearchUserErrorLogger(SearchUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        v0.a.a.a(this.presenter.tag).c(throwable);
    }
}
