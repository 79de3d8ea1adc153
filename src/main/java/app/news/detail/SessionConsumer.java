package app.news.detail;

import app.bus.QueryState;

import o0.a.e0.f_2;

/**
 * Forwards every QueryState from the bus to the view given at construction.
 */
public final class SessionConsumer<T> implements f_2 {
    public final NewsDetailView view;

    @Override
    public void accept(Object o) {
        QueryState sessionState = (QueryState) o;
        view.showSession(sessionState);
    }

    public SessionConsumer(NewsDetailPresenter presenter, NewsDetailView view) {
        this.view = view;
    }
}
