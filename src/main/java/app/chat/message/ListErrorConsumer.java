package app.chat.message;

import io.reactivex.functions.Consumer;

import logging.Logger;

/**
 * Reports a failed message list request to the view and logs the error.
 */

public final class ListErrorConsumer<T> implements Consumer {

    public final GroupChatPresenter presenter;

    public ListErrorConsumer(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable)obj;
        ChatView view = this.presenter.view;
        if (view != null) {
            // Code "0" marks a list request that threw instead of returning a result. The error is
            // logged even with no view attached.
            view.showListFailure("0", "error");
        }

        Logger.tag(this.presenter.tag).logThrowable(throwable);
    }

}
