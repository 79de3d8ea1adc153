/*
 * Receives FilterState events from the presenter's event-bus subscription and passes each to the
 * attached view's showNewComment, dropping it when no view is attached.
 */
package app.comment;

import app.bus.FilterState;

import io.reactivex.functions.Consumer;

public final class CommentUpdateConsumer<T> implements Consumer {

    public final CommentPresenter presenter;

    public CommentUpdateConsumer(CommentPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(Object o) {
        FilterState state = (FilterState) o;
        CommentView mView = presenter.view;
        if (mView != null) {
            mView.showNewComment(state);
        }
    }
}
