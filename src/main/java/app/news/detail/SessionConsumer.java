/*
 * Passes each QueryState from the event bus to the NewsDetailView given at construction, and
 * NewsDetailPresenter.attach creates a new one on every attach.
 */
package app.news.detail;

import app.bus.QueryState;

import io.reactivex.functions.Consumer;

public final class SessionConsumer<T> implements Consumer {
    public final NewsDetailView view;

    @Override
    public void accept(Object o) {
        // The cast relies on attach subscribing through ofType(QueryState.class).
        QueryState sessionState = (QueryState) o;
        view.showSession(sessionState);
    }

    public SessionConsumer(NewsDetailPresenter presenter, NewsDetailView view) {
        this.view = view;
    }
}
