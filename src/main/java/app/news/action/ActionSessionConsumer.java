/*
 * Forwards each QueryState that the event bus emits to the NewsActionView it was built with, and
 * NewsActionPresenter.attach creates a new one on every attach.
 */
package app.news.action;

import app.bus.QueryState;

import io.reactivex.functions.Consumer;

public final class ActionSessionConsumer<T> implements Consumer {
    public final NewsActionView view;

    @Override
    public void accept(Object o) {
        // The cast relies on attach subscribing through ofType(QueryState.class).
        QueryState sessionState = (QueryState) o;
        view.showSession(sessionState);
    }

    public ActionSessionConsumer(NewsActionPresenter presenter, NewsActionView view) {
        this.view = view;
    }
}
